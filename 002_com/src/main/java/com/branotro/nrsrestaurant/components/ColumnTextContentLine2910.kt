package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.addPriceList
import org.jetbrains.a.a.B

/**
 * Receives a scope it never reads. The skip check still has to account for it, hence 0x11.
 */
internal object ColumnTextContentLine2910 : Function3<ak, Composer, Int, Unit> {
	override fun invoke(scope: ak, composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1826504150, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1826504150.<anonymous> (Components.kt:2910)")
			}
			// Only the text changes between this and the other plain-text column lambdas. The
			// default masks are shared and must match the arguments.
			br.a(B.a(ComposeResources.Strings.addPriceList(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
