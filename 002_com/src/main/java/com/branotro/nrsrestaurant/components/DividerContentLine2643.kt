package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.k
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * Differs from DividerContentLine455 only in the value passed into ae.a.
 */
internal object DividerContentLine2643 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1955819008, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1955819008.<anonymous> (Components.kt:2643)")
			}
			// The integers 48 and 12 are tied to this exact argument list and must be revisited if
			// it changes.
			ae.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
			if (isTraceInProgress()) {
			}
		}
	}
}
