package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.stringWarning
import org.jetbrains.a.a.B

/**
 * No parameters besides the composer, so a changed value of 2 in its low bits together with a
 * skipping composer means nothing needs redrawing.
 */
internal object TextContentLine1563 : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// Nothing changed since the last composition: skip the body
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(1853647004, changed, -1,
					"com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1853647004.<anonymous> (Components.kt:1563)")
			}
			// Every argument except the text and composer is left at its default. Keep the
			// trailing integers matched to that.
			br.a(B.a(ComposeResources.Strings.stringWarning(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070)
			if (isTraceInProgress()) {
			}
		}
	}
}
