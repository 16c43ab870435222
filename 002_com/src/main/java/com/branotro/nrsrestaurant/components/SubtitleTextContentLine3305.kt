package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.stringVat
import org.jetbrains.a.a.B

/**
 * Mirrors PriceTextContentLine3247, so any styling change here should be copied there.
 */
internal object SubtitleTextContentLine3305 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1840925267, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1840925267.<anonymous> (Components.kt:3305)")
			}
			val text = B.a(ComposeResources.Strings.stringVat(), composer, 0)
			val modifier = an.a(m_2.b, 0.0f, 1)
			// Taken from the composer each run, so the size follows the surrounding composition.
			val fontSize = ah.b(composer, ah.b).g().i()
			val fontWeight = t.h()
			// The trailing integers have to be updated whenever the set of non-default arguments
			// changes.
			br.a(text, modifier, 0L, fontSize, null, fontWeight, null, 0L, null, h.c(h.d()), 0L,
				0, false, 1, 0, null, null, composer, 196656, 3072, 122324)
			if (isTraceInProgress()) {
			}
		}
	}
}
