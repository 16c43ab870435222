package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.l
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.a.a.i

internal class NavRailBadgeLabelContent(private val item: MenuDestination) : Function3<l, Composer, Int, Unit> {
    override fun invoke(scope: l, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                -1616250300,
                changed,
                -1,
                "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:450)"
            )
            ae.a(
                i.a(item.icon(), composer, 0),
                null,
                null,
                0,
                composer,
                48,
                12
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
