package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/** Text inside the drawer entry's badge, showing the count (App.kt NavigationDrawerMenu). */
internal class DrawerBadgeText(private val badgeCount: Int) : (ak, Composer, Int) -> Unit {
    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // This lambda takes a scope parameter, so its change bits sit in a different position; 17
        // masks both slots and 16 means neither changed.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    841994317,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:619)"
                )
            }
            br.a(
                badgeCount.toString(),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
