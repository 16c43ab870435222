package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.menu.MenuDestination
import org.jetbrains.a.a.i

/** Icon of a drawer menu entry (App.kt NavigationDrawerMenu). */
internal class DrawerItemSubtitle(private val model: MenuDestination) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged inputs plus a skipping composer let this icon reuse its previous output.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1070404594, changed, -1, "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:614)")
            }
            ae.a(
                i.a(model.icon, composer, 0),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
