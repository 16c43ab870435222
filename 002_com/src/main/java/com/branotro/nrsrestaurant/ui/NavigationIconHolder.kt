package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.w
import androidx.compose.d.ad
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt

internal class NavigationIconHolder(
    private val onClick: (() -> Unit)?,
    private val isBackIcon: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1921602163, changed, -1,
                    "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous> (App.kt:941)"
                )
            }
            // With a null onClick nothing is emitted, so the navigation slot stays empty.
            if (null != onClick) {
                ad.a(
                    onClick, null, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -864631189, true,
                        { composer: Composer, changed: Int ->
                            if (changed and 3 != 2 || !composer.skipping) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                        -864631189, changed, -1,
                                        "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous> (App.kt:944)"
                                    )
                                }
                                // isBackIcon picks between the two icon vectors; the flag is read
                                // inside the lambda, so the choice follows the value captured when
                                // this holder was built.
                                ae.a(
                                    if (!isBackIcon) w.a(a_2.b_2.a)
                                    else androidx.compose.c.a.a.a.a.a(a_2.a.a_3.a),
                                    null, null, 0L, composer, 48, 12
                                )
                                if (ComposerKt.isTraceInProgress()) {
                                    return@rememberComposableLambda
                                }

                            } else {
                                composer.skipToGroupEnd()
                            }
                        }, composer,
                        54
                    ) as Function2<Composer, Int, Unit>, composer,
                    196608, 30
                )
            }
            // As in the title bar, the early return applies only while tracing.
            if (ComposerKt.isTraceInProgress()) {
                return
            }

        } else {
            composer.skipToGroupEnd()
        }
    }
}
