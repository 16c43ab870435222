package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/** Badge of a drawer menu entry, holding the count text (App.kt NavigationDrawerMenu). */
internal class DrawerBadgeContent(private val badgeCount: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the count is unchanged and the composer permits skipping.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-876842208, changed, -1, "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:619)")
            }
            androidx.compose.d.f.a(
                null,
                0L,
                0L,
                rememberComposableLambda(
                    841994317,
                    true,
                    DrawerBadgeText(badgeCount),
                    composer,
                    54
                ),
                composer,
                3072,
                7
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
