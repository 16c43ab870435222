package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.l
import androidx.compose.d.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

internal class NavRailBadgeContent(private val count: Int) : Function3<l, Composer, Int, Unit> {
    override fun invoke(scope: l, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                179403270,
                changed,
                -1,
                "com.branotro.nrsrestaurant.ui.NavigationRailMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:449)"
            )
            f.a(
                null,
                0,
                0,
                ComposableLambdaKt.rememberComposableLambda(
                    245816627,
                    true,
                    NavRailBadgeTextContent(count),
                    composer,
                    54
                ),
                composer,
                3072,
                7
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
