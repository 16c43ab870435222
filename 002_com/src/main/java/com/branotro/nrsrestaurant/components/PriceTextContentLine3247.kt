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
import app.compose.generated.resources.stringVatException
import org.jetbrains.a.a.B

/**
 * The same layout as SubtitleTextContentLine3305, differing only in the string shown. Keep the two
 * in step when changing the styling.
 */
internal object PriceTextContentLine3247 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1709578103, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1709578103.<anonymous> (Components.kt:3247)")
			}
			val text = B.a(ComposeResources.Strings.stringVatException(), composer, 0)
			val modifier = an.a(m_2.b, 0.0f, 1)
			// Read from the composer on each run, so this text follows whatever value the
			// surrounding composition provides, not a constant.
			val fontSize = ah.b(composer, ah.b).g().i()
			val fontWeight = t.h()
			// The trailing integers encode which of these arguments carry values. Changing
			// fontSize, fontWeight, the alignment or the 1 passed after false means updating them
			// as well.
			br.a(text, modifier, 0L, fontSize, null, fontWeight, null, 0L, null, h.c(h.d()), 0L,
				0, false, 1, 0, null, null, composer, 196656, 3072, 122324)
			if (isTraceInProgress()) {
			}
		}
	}
}
