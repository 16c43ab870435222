package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.amount
import org.jetbrains.a.a.B

/**
 * Takes no parameters besides the composer, so skipping depends only on the low two bits of
 * changed.
 */
internal object TextContentLine2875 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-1068549733, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1068549733.<anonymous> (Components.kt:2875)")
			}
			// The text is resolved through the composer. The remaining arguments stay at their
			// defaults, matching the trailing masks.
			br.a(B.a(ComposeResources.Strings.amount(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
