package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.menu.MenuDestination
import org.jetbrains.a.a.B

/** Label of a drawer menu entry (App.kt NavigationDrawerMenu). */
internal class DrawerItemLabel(private val model: MenuDestination) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and no input changed, keeping recomposition of
        // each entry cheap.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1196406638, changed, -1, "com.branotro.nrsrestaurant.ui.NavigationDrawerMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:603)")
            }
            br.a(
                B.a(model.label, composer, 0),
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
