package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.a.a.B

internal class NavRailTitleContent(private val item: MenuDestination) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                604519782,
                changed,
                -1,
                "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:430)"
            )
            br.a(
                B.a(item.title(), composer, 0),
                null,
                0,
                ah.b(
                    composer,
                    ah.b
                ).l().i(),
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131062
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
