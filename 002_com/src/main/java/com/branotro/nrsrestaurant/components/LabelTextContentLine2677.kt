package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.a.n
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.listLabel
import org.jetbrains.a.a.B

/**
 * Its first parameter is the receiver scope, which the body never reads. It still counts toward
 * the 0x11 skip mask.
 */
internal object LabelTextContentLine2677 : Function3<n, Composer, Int, Unit> {
	override fun invoke(scope: n, composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1858769625, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1858769625.<anonymous> (Components.kt:2677)")
			}
			val text = B.a(ComposeResources.Strings.listLabel(), composer, 0)
			val textAlign = h.d()
			// Padding of 16 is applied after the first modifier step, so the padding sits inside
			// it. Swapping the order changes the result.
			val paddedModifier = Y.a(an.a(m_2.b, 0.0f, 1), 0.0f, f.c(16.0f), 1)
			// Wraps the padded modifier, so the result depends on the padding already applied.
			val modifier = an.a(paddedModifier, c_2.a.e(), false, 2)
			// Unlike the title, the size comes from the composer. The trailing integers must
			// reflect which arguments are non-default.
			br.a(text, modifier, 0L, ah.b(composer, ah.b).h().i(), null, null, null, 0L, null, h.c(textAlign),
				0L, 0, false, 0, 0, null, null, composer, 48, 0, 130548)
			if (isTraceInProgress()) {
			}
		}
	}
}
