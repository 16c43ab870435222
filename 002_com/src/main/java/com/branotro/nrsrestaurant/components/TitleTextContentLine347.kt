package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.e.t.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.titleText
import org.jetbrains.a.a.B

/**
 * Takes no parameters besides the composer, so the skip check below only looks at the low two bits
 * of changed.
 */
internal object TitleTextContentLine347 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				// The key is unique to this lambda. Reusing it elsewhere would merge the two in
				// trace output.
				traceEventStart(1683839896, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1683839896.<anonymous> (Components.kt:347)")
			}
			val text = B.a(ComposeResources.Strings.titleText(), composer, 0)
			// Built on every run that is not skipped. It is cheap, but it is not remembered
			// between compositions.
			val modifier = an.a(m_2.b, 0.0f, 1)
			val textAlign = h.d()
			// The font size is a fixed 18 here, unlike the sibling texts that read their size from
			// the composer. The trailing integers must stay in step with which arguments are
			// non-default.
			br.a(text, modifier, 0L, t.a(18), null, null, null, 0L, null, h.c(textAlign), 0L, 0, false, 0, 0,
				null, null, composer, 3120, 0, 130548)
			if (isTraceInProgress()) {
			}
		}
	}
}
