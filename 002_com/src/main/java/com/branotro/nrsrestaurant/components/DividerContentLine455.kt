package com.branotro.nrsrestaurant.components

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.a
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * Differs from DividerContentLine2643 only in the value passed into ae.a, so the two should stay
 * in step.
 */
internal object DividerContentLine455 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1747676483, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1747676483.<anonymous> (Components.kt:455)")
			}
			// The integers 48 and 12 belong to this argument list. Adding or dropping an argument
			// requires revisiting them.
			ae.a(a.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
			if (isTraceInProgress()) {
			}
		}
	}
}
