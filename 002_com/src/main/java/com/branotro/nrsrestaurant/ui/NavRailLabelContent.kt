package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import org.jetbrains.a.a.B

internal class NavRailLabelContent(private val item: ReportType) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                -1728016030,
                changed,
                -1,
                "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:484)"
            )
            br.a(
                B.a(item.title(), composer, 0),
                null,
                0,
                0,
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
                131070
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
