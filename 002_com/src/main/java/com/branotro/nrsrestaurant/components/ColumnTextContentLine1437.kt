package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.buttonLabel
import org.jetbrains.a.a.B

/**
 * Shows the same string as ColumnTextContentLine2921 but keeps its own instance and trace key.
 */
internal object ColumnTextContentLine1437 : Function3<ak, Composer, Int, Unit> {
	override fun invoke(scope: ak, composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(-1026029372, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$-1026029372.<anonymous> (Components.kt:1437)")
			}
			// Default arguments throughout. The trailing integers must change if any argument
			// becomes non-default.
			br.a(B.a(ComposeResources.Strings.buttonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
