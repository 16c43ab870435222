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
 * A single shared instance that takes no state of its own, so every call site reuses the same
 * object and composition never has to allocate it again.
 */
internal object ColumnTextContentLine2525 : Function3<ak, Composer, Int, Unit> {
	override fun invoke(scope: ak, composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 0x11) == 16 && composer.skipping) {
			// Skipping leaves the group's earlier output in place. Any body that runs must emit
			// the same group structure each time.
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1657271606, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1657271606.<anonymous> (Components.kt:2525)")
			}
			// The string is resolved through the composer, so a change of locale or resources
			// recomposes this text. The trailing integers travel with the argument list and have
			// to change together with it.
			br.a(B.a(ComposeResources.Strings.cancel(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
