package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.g.l
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.addSubCategory
import org.jetbrains.a.a.B

/**
 * Composable scope lambda that shows a string resource as text in a fixed color.
 */
internal object TitleTextScopeLambda : Function3<ak, Composer, Int, Unit> {
    /**
     * The scope is ignored; only the change flags decide whether this block can skip.
     */
    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // 0x11 masks one bit each from the scope and composer flags; 16 means no change on
            // either side.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1443280959, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1443280959.<anonymous> (Components.kt:1240)"
                )
            }
            // The string is resolved through the composer, so it tracks resource updates.
            val text = B.a(addSubCategory(StringKey), composer, 0)
            // The third argument sets a fixed color from a shared value instead of the theme.
            br.a(
                text, null, l.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384,
                0, 131066
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
