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
 * Its first parameter is the receiver scope. The skip mask 0x11 differs from the 3 used by the
 * no-scope lambdas because of that extra parameter.
 */
internal object ColumnTextContentLine2921 : Function3<ak, Composer, Int, Unit> {
	override fun invoke(scope: ak, composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1714595928, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1714595928.<anonymous> (Components.kt:2921)")
			}
			// Passes only the resolved string and the composer. All other arguments are left at
			// their defaults, matching the trailing masks.
			br.a(B.a(ComposeResources.Strings.buttonLabel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
