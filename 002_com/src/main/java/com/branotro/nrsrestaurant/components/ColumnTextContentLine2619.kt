package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.cancel
import org.jetbrains.a.a.B

/**
 * Shows the same string as ColumnTextContentLine2525 under a different trace key, so each call
 * site is told apart in traces.
 */
internal object ColumnTextContentLine2619 : Function3<ak, Composer, Int, Unit> {
	override fun invoke(scope: ak, composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				// The key is negative, but it is still a unique identifier. Only uniqueness
				// matters, not the sign.
				traceEventStart(-100897213, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-100897213.<anonymous> (Components.kt:2619)")
			}
			br.a(B.a(ComposeResources.Strings.cancel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
