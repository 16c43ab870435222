package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.A
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.M
import androidx.compose.d.q_2
import androidx.compose.d.x.a.t
import androidx.compose.material3.aG
import androidx.compose.material3.ci
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.DrawableResources
import app.compose.generated.resources.LabelStrings
import app.resources.PreferenceReader
import app.resources.ResourceLoader
import app.resources.StringResources
import app.compose.generated.resources.TextStrings
import app.compose.generated.resources.res.Drawables
import app.compose.generated.resources.res.Strings
import org.jetbrains.a.a.B
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Singleton composable lambdas for App.kt
object AppLambdas {
    private val lambdaInstance01: Function2<Composer, Int, Unit> = composableLambdaInstance(-77649721, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            // The two low bits of changed carry the caller's change state, and a value of 2 means
            // nothing this body reads has changed, so the call may skip. Bit 0 forces execution
            // even when skipping is allowed, which is why it is passed on separately. For example,
            // changed = 2 lets the body skip, while changed = 3 or 0 runs it.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    // The trace key repeats the key given to composableLambdaInstance above. Keep
                    // the two identical so trace events line up with the group being recomposed.
                    traceEventStart(-77649721, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-77649721.<anonymous> (App.kt:400)")
                }
                // The last argument is a default mask in which each set bit leaves the matching
                // parameter at its default. 262142 is 0x3FFFE: every bit is set except bit 0, so
                // only the text in the first position is supplied. The zeros and nulls in between
                // are placeholders that the mask makes the callee ignore.
                ci.a(B.a(ResourceLoader.getHeaderTitle(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                // On the skip path the composer has to jump past this group's recorded slots.
                // Without this call, the slot table would fall out of step with the next group.
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance02: Function2<Composer, Int, Unit> = composableLambdaInstance(1608250214, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1608250214, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1608250214.<anonymous> (App.kt:398)")
                }
                // The icon comes from a vector built by M.a, not from a loaded resource, so
                // nothing here depends on the resource reader. The value from
                // androidx.compose.d.i.l.j() is passed in the fourth position, which is why the
                // 3120 in the changed mask marks that slot as well as the second.
                androidx.compose.material3.aB.a(M.a(a_2.b_2.a), null, null, androidx.compose.d.i.l.j(), composer, 3120, 4)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance03: Function2<Composer, Int, Unit> = composableLambdaInstance(1740699590, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1740699590, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1740699590.<anonymous> (App.kt:522)")
                }
                // This uses the same icon call as the vector icons, but the image is read from the
                // drawable resources through org.jetbrains.a.a.i.a. The read is composer-scoped,
                // so it must happen inside composition, as it does here. Mask 12 leaves the third
                // and fourth parameters at their defaults.
                androidx.compose.material3.aB.a(org.jetbrains.a.a.i.a(DrawableResources.getPrimaryTabIcon(Drawables.instance), composer, 0), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance04: Function2<Composer, Int, Unit> = composableLambdaInstance(1669627043, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1669627043, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1669627043.<anonymous> (App.kt:516)")
                }
                // The mask 262126 equals 262142 minus 16. Bit 4 is cleared, so the fifth argument,
                // the value taken from aG.b(composer, aG.b), is used rather than the default.
                // Every other parameter after the text stays at its default, as in the plain label
                // lambdas.
                ci.a(B.a(ResourceLoader.getPrimaryTabLabel(Strings.instance), composer, 0), null, 0L, null, aG.b(composer, aG.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance05: Function2<Composer, Int, Unit> = composableLambdaInstance(2024560583, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2024560583, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2024560583.<anonymous> (App.kt:559)")
                }
                androidx.compose.material3.aB.a(org.jetbrains.a.a.i.a(DrawableResources.getSecondaryTabIcon(Drawables.instance), composer, 0), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance06: Function2<Composer, Int, Unit> = composableLambdaInstance(1357715364, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1357715364, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1357715364.<anonymous> (App.kt:552)")
                }
                // The same text is also rendered by lambdaInstance10 and lambdaInstance30 with
                // different masks. Changing the string getter here does not affect those two.
                ci.a(B.a(StringResources.getCancelReceipt(Strings.instance), composer, 0), null, 0L, null, aG.b(composer, aG.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance07: Function2<Composer, Int, Unit> = composableLambdaInstance(1355167152, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1355167152, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1355167152.<anonymous> (App.kt:571)")
                }
                androidx.compose.material3.aB.a(org.jetbrains.a.a.i.a(DrawableResources.getTertiaryTabIcon(Drawables.instance), composer, 0), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance08: Function2<Composer, Int, Unit> = composableLambdaInstance(467038797, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(467038797, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$467038797.<anonymous> (App.kt:564)")
                }
                ci.a(B.a(ResourceLoader.getTertiaryTabLabel(Strings.instance), composer, 0), null, 0L, null, aG.b(composer, aG.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance09: Function2<Composer, Int, Unit> = composableLambdaInstance(-239424217, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-239424217, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-239424217.<anonymous> (App.kt:702)")
                }
                // This lambda matches lambdaInstance03 apart from its key. Both exist because each
                // call site needs its own key, so they should not be merged into one.
                androidx.compose.material3.aB.a(org.jetbrains.a.a.i.a(DrawableResources.getPrimaryTabIcon(Drawables.instance), composer, 0), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance10: Function2<Composer, Int, Unit> = composableLambdaInstance(-1919881208, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1919881208, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1919881208.<anonymous> (App.kt:731)")
                }
                ci.a(B.a(StringResources.getCancelReceipt(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance11: Function2<Composer, Int, Unit> = composableLambdaInstance(1495963660, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1495963660, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1495963660.<anonymous> (App.kt:739)")
                }
                androidx.compose.material3.aB.a(org.jetbrains.a.a.i.a(DrawableResources.getSecondaryTabIcon(Drawables.instance), composer, 0), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance12: Function2<Composer, Int, Unit> = composableLambdaInstance(-1942370561, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1942370561, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1942370561.<anonymous> (App.kt:743)")
                }
                ci.a(B.a(ResourceLoader.getTertiaryTabLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance13: Function2<Composer, Int, Unit> = composableLambdaInstance(-670466557, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-670466557, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-670466557.<anonymous> (App.kt:751)")
                }
                androidx.compose.material3.aB.a(org.jetbrains.a.a.i.a(DrawableResources.getTertiaryTabIcon(Drawables.instance), composer, 0), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance14: Function2<Composer, Int, Unit> = composableLambdaInstance(1754986510, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1754986510, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1754986510.<anonymous> (App.kt:990)")
                }
                // This matches lambdaInstance02 except for the fourth argument,
                // androidx.compose.d.i.l.g() in place of j(). Any change to the shared icon should
                // be made in both.
                androidx.compose.material3.aB.a(M.a(a_2.b_2.a), null, null, androidx.compose.d.i.l.g(), composer, 3120, 4)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance15: Function2<Composer, Int, Unit> = composableLambdaInstance(1413307596, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1413307596, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1413307596.<anonymous> (App.kt:992)")
                }
                // The modifier is built on every execution of the body and is not remembered. It
                // is cheap, and the skip check above avoids rebuilding it when nothing has
                // changed.
                val modifier = aE.a(q_2.b, 0.0f, 1)
                // The mask 261100 is 262142 minus 1042, that is bits 1, 4 and 10. So the modifier,
                // the fifth argument and the eleventh argument are supplied. The 48 in the changed
                // word tells the callee the modifier slot needs no comparison.
                ci.a(B.a(PreferenceReader.getDialogMessage(Strings.instance), composer, 0), modifier, 0L, null, aG.b(composer, aG.b).i().i(), null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261100)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance16: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-2062569048, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            // Lambdas with a receiver scope keep the scope's change bits at bit 4. 17 tests bit 0
            // together with bit 4, and 16 means the scope is unchanged and no force is set, so the
            // body may skip. For example, changed = 16 skips, while 17 or 0 runs the body.
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-2062569048, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-2062569048.<anonymous> (App.kt:1017)")
                }
                // The scope receiver is unused in the body. It is still required because the
                // caller invokes this lambda as a three-argument function with its own scope.
                ci.a(B.a(TextStrings.getConfirmLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance17: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(2061558791, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2061558791, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2061558791.<anonymous> (App.kt:1023)")
                }
                ci.a(B.a(StringResources.getCancel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance18: Function2<Composer, Int, Unit> = composableLambdaInstance(-878572624, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-878572624, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-878572624.<anonymous> (App.kt:1026)")
                }
                ci.a(B.a(ResourceLoader.getDialogTitle(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance19: Function2<Composer, Int, Unit> = composableLambdaInstance(309023055, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(309023055, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$309023055.<anonymous> (App.kt:1171)")
                }
                // G, H, A, k, g, h, B and c_2 each build a different vector image from the same
                // base value. Only the builder differs between the icon lambdas that follow. Mask
                // 12 with changed 48 matches the resource-icon variants.
                androidx.compose.material3.aB.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance20: Function2<Composer, Int, Unit> = composableLambdaInstance(826257749, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(826257749, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$826257749.<anonymous> (App.kt:1185)")
                }
                androidx.compose.material3.aB.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance21: Function2<Composer, Int, Unit> = composableLambdaInstance(-587956469, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-587956469, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-587956469.<anonymous> (App.kt:1179)")
                }
                ci.a(B.a(ResourceLoader.getMenuItemText(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance22: Function2<Composer, Int, Unit> = composableLambdaInstance(-856938774, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-856938774, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-856938774.<anonymous> (App.kt:1192)")
                }
                androidx.compose.material3.aB.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance23: Function2<Composer, Int, Unit> = composableLambdaInstance(-1119941169, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1119941169, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1119941169.<anonymous> (App.kt:1210)")
                }
                androidx.compose.material3.aB.a(androidx.compose.c.a.b.B.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance24: Function2<Composer, Int, Unit> = composableLambdaInstance(-857032600, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-857032600, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-857032600.<anonymous> (App.kt:1232)")
                }
                androidx.compose.material3.aB.a(androidx.compose.c.a.b.g.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance25: Function2<Composer, Int, Unit> = composableLambdaInstance(-302294364, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-302294364, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-302294364.<anonymous> (App.kt:1258)")
                }
                androidx.compose.material3.aB.a(androidx.compose.c.a.b.h.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance26: Function2<Composer, Int, Unit> = composableLambdaInstance(1732856446, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1732856446, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1732856446.<anonymous> (App.kt:1275)")
                }
                androidx.compose.material3.aB.a(A.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance27: Function2<Composer, Int, Unit> = composableLambdaInstance(-221693785, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-221693785, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-221693785.<anonymous> (App.kt:1286)")
                }
                // The source value here is a_2.c_2.a, not the a_2.b_2.a used by the neighbouring
                // icons. Switching one to the other changes which image set is drawn.
                androidx.compose.material3.aB.a(androidx.compose.c.a.c.c_2.a(a_2.c_2.a), null, null, 0L, composer, 48, 12)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance28: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1596501769, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1596501769, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1596501769.<anonymous> (App.kt:1312)")
                }
                ci.a(B.a(PreferenceReader.getConfirmCancelReceiptLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance29: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(384660310, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(384660310, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$384660310.<anonymous> (App.kt:1315)")
                }
                ci.a(B.a(StringResources.getCancel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance30: Function2<Composer, Int, Unit> = composableLambdaInstance(-787338497, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-787338497, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-787338497.<anonymous> (App.kt:1316)")
                }
                val modifier = aE.a(q_2.b, 0.0f, 1)
                // The mask 261116 is 262142 minus 1026, which clears bits 1 and 10. The modifier
                // and the eleventh argument are supplied, and the fifth stays at its default. This
                // differs from lambdaInstance15 only by that single bit.
                ci.a(B.a(StringResources.getCancelReceipt(Strings.instance), composer, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance31: Function2<Composer, Int, Unit> = composableLambdaInstance(41701346, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(41701346, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$41701346.<anonymous> (App.kt:1341)")
                }
                ci.a(B.a(ResourceLoader.getSectionTitle(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance32: Function2<Composer, Int, Unit> = composableLambdaInstance(965727762, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(965727762, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$965727762.<anonymous> (App.kt:1357)")
                }
                ci.a(B.a(ResourceLoader.getSectionSubtitle(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance33: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-226216211, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-226216211, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-226216211.<anonymous> (App.kt:1387)")
                }
                ci.a(B.a(LabelStrings.getApplyLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance34: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1060266094, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1060266094, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1060266094.<anonymous> (App.kt:1390)")
                }
                ci.a(B.a(PreferenceReader.getCloseLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance35: Function2<Composer, Int, Unit> = composableLambdaInstance(-911958555, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-911958555, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-911958555.<anonymous> (App.kt:1392)")
                }
                val modifier = aE.a(q_2.b, 0.0f, 1)
                // The column header lambdas share this exact argument pattern, with only the
                // string getter differing. Keep them aligned so the columns render alike.
                ci.a(B.a(ResourceLoader.getFirstColumnHeader(Strings.instance), composer, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance36: Function2<Composer, Int, Unit> = composableLambdaInstance(-1347478936, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1347478936, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1347478936.<anonymous> (App.kt:1394)")
                }
                val modifier = aE.a(q_2.b, 0.0f, 1)
                ci.a(B.a(TextStrings.getSecondColumnHeader(Strings.instance), composer, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance37: Function2<Composer, Int, Unit> = composableLambdaInstance(74859157, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(74859157, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$74859157.<anonymous> (App.kt:1408)")
                }
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance38: Function2<Composer, Int, Unit> = composableLambdaInstance(583390002, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(583390002, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$583390002.<anonymous> (App.kt:1404)")
                }
                val modifier = aE.a(q_2.b, 0.0f, 1)
                ci.a(B.a(ResourceLoader.getThirdColumnHeader(Strings.instance), composer, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance39: Function2<Composer, Int, Unit> = composableLambdaInstance(1091920847, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1091920847, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1091920847.<anonymous> (App.kt:1406)")
                }
                val modifier = aE.a(q_2.b, 0.0f, 1)
                ci.a(B.a(PreferenceReader.getFourthColumnHeader(Strings.instance), composer, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance40: Function2<Composer, Int, Unit> = composableLambdaInstance(902235614, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(902235614, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$902235614.<anonymous> (App.kt:1433)")
                }
                // This lambda passes an inline padding modifier instead of the width modifier,
                // with a 4 dp value in one slot. The 11 is that call's own default mask, so only
                // the supplied slot replaces its default. The text mask 262140 clears bit 1, so
                // only the text and the modifier are supplied.
                ci.a(B.a(PreferenceReader.getFieldLabel(Strings.instance), composer, 0), an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(4.0f), 0.0f, 11), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance41: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-577986487, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-577986487, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-577986487.<anonymous> (App.kt:1481)")
                }
                ci.a(B.a(PreferenceReader.getAcceptLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance42: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1216198858, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1216198858, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1216198858.<anonymous> (App.kt:1486)")
                }
                ci.a(B.a(StringResources.getCancel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance43: Function2<Composer, Int, Unit> = composableLambdaInstance(2066911041, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(2066911041, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$2066911041.<anonymous> (App.kt:1489)")
                }
                val modifier = aE.a(q_2.b, 0.0f, 1)
                // The mask 244668 is 262142 minus 17474, which is 16384 + 1024 + 64 + 2, clearing
                // bits 14, 10, 6 and 1. So the maxLines-position value 1, the eleventh argument,
                // t.h() and the modifier are supplied. The larger changed words, 1572912 and
                // 24576, carry the matching slot bits for those extra arguments.
                ci.a(B.a(LabelStrings.getItemTitle(Strings.instance), composer, 0), modifier, 0L, null, 0L, null, t.h(), null, 0L, null, androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 1, 0, null, null, composer, 1572912, 24576, 244668)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance44: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(27060605, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(27060605, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$27060605.<anonymous> (App.kt:1530)")
                }
                ci.a(B.a(TextStrings.getDoneLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance45: Function2<Composer, Int, Unit> = composableLambdaInstance(1484984481, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1484984481, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1484984481.<anonymous> (App.kt:1551)")
                }
                ci.a(B.a(ResourceLoader.getActionButtonText(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance46: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-1602167263, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1602167263, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1602167263.<anonymous> (App.kt:1589)")
                }
                ci.a(B.a(TextStrings.getConfirmLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance47: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(378994816, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(378994816, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$378994816.<anonymous> (App.kt:1595)")
                }
                ci.a(B.a(StringResources.getCancel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance48: Function2<Composer, Int, Unit> = composableLambdaInstance(-1682755306, false, object : Function2<Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(composer: Composer, changed: Int) {
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1682755306, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1682755306.<anonymous> (App.kt:1607)")
                }
                ci.a(B.a(LabelStrings.getInfoText(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>
    private val lambdaInstance49: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(1935975179, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1935975179, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$1935975179.<anonymous> (App.kt:1649)")
                }
                ci.a(B.a(PreferenceReader.getProceedLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>
    private val lambdaInstance50: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(161150786, false, object : Function3<aB, Composer, Int, Unit> {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        override fun invoke(scope: aB, composer: Composer, changed: Int) {
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(161150786, changed, -1, "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$161150786.<anonymous> (App.kt:1659)")
                }
                ci.a(B.a(ResourceLoader.getDismissLabel(Strings.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (isTraceInProgress()) {
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }) as Function3<aB, Composer, Int, Unit>

    /**
     * The public getters return the shared private instances, so reading one never allocates. Each
     * getter's function type must match its backing field: the three-argument ones take the aB
     * scope first.
     */
    val contentLambda01: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance01

    val contentLambda02: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance02

    val contentLambda03: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance03

    val contentLambda04: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance04

    val contentLambda05: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance05

    val contentLambda06: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance06

    val contentLambda07: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance07

    val contentLambda08: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance08

    val contentLambda09: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance09

    val contentLambda10: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance10

    val contentLambda11: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance11

    val contentLambda12: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance12

    val contentLambda13: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance13

    val contentLambda14: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance14

    val contentLambda15: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance15

    /**
     * Unlike the getters above it, this one takes the aB scope first. Pass it only where the
     * caller supplies that scope.
     */
    val contentLambda16: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance16

    val contentLambda17: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance17

    val contentLambda18: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance18

    val contentLambda19: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance19

    val contentLambda20: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance20

    val contentLambda21: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance21

    val contentLambda22: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance22

    val contentLambda23: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance23

    val contentLambda24: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance24

    val contentLambda25: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance25

    val contentLambda26: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance26

    val contentLambda27: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance27

    val contentLambda28: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance28

    val contentLambda29: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance29

    val contentLambda30: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance30

    val contentLambda31: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance31

    val contentLambda32: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance32

    val contentLambda33: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance33

    val contentLambda34: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance34

    val contentLambda35: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance35

    val contentLambda36: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance36

    val contentLambda37: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance37

    val contentLambda38: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance38

    val contentLambda39: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance39

    val contentLambda40: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance40

    val contentLambda41: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance41

    val contentLambda42: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance42

    val contentLambda43: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance43

    val contentLambda44: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance44

    val contentLambda45: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance45

    val contentLambda46: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance46

    val contentLambda47: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance47

    val contentLambda48: @Composable (Composer, Int) -> Unit
        get() = lambdaInstance48

    val contentLambda49: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance49

    val contentLambda50: @Composable (aB, Composer, Int) -> Unit
        get() = lambdaInstance50
}
