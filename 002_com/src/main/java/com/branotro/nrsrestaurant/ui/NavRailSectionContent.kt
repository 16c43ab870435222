package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ae
import androidx.compose.d.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.branotro.nrsrestaurant.shared.domain.model.MenuDestination
import org.jetbrains.a.a.i

internal class NavRailSectionContent(
    private val item: MenuDestination,
    private val count: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                -1332850205,
                changed,
                -1,
                "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:448)"
            )
            if (item === MenuDestination.Intercom && count > 0) {
                composer.startReplaceGroup(-968789896)
                f.a(
                    ComposableLambdaKt.rememberComposableLambda(
                        179403270,
                        true,
                        NavRailBadgeContent(count),
                        composer,
                        54
                    ),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1616250300,
                        true,
                        NavRailBadgeLabelContent(item),
                        composer,
                        54,
                    ),
                    composer,
                    390,
                    2
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-968780910)
                ae.a(
                    i.a(item.icon(), composer, 0),
                    null,
                    null,
                    0,
                    composer,
                    48,
                    12
                )
                composer.endReplaceGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
