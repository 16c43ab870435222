/*
 * Holds composable bodies for settings-screen pieces: fixed literals such as "OK", "Price Catalog"
 * and "-", labels loaded from string resources, two section titles taken from SectionType, and
 * three calls to ak.a. It also builds seven lambda instances once, in the companion. Every body
 * follows the same order. It asks composer.shouldExecute with a bit test on changed, opens a trace
 * event only while tracing is on, and emits its content through bO.a or ak.a. It then closes the
 * trace event, or takes the else branch and calls skipToGroupEnd. Resource strings are looked up
 * through B.a with the current composer, so each lookup runs inside composition.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.k
import androidx.compose.d.q_2
import androidx.compose.d.x.f.h
import androidx.compose.d.x.f.p
import androidx.compose.material3.ak
import androidx.compose.material3.bO
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.compose.generated.resources.Res
import app.compose.generated.resources.alternateButtonLabel
import app.compose.generated.resources.confirmButtonLabel
import app.compose.generated.resources.detailHeaderLabel
import app.compose.generated.resources.dialogButtonLabel
import app.compose.generated.resources.dismissButtonLabel
import app.compose.generated.resources.iconButtonLabel
import app.compose.generated.resources.menuItemLabel
import app.compose.generated.resources.sectionHeaderLabel
import app.compose.generated.resources.summaryHeaderLabel
import app.compose.generated.resources.wrappedButtonLabel
import com.branotro.nrsrestaurant.core.models.types.SectionType
import org.jetbrains.a.a.B

// Bodies of the settings screen's composable lambdas, written directly against the composer,
// together with the lambda instances that wrap some of them.
class SettingsComposablesKt {
    companion object {
        /**
         * Each lambda field is built once, when the companion initializes.
         * composableLambdaInstance gets a fixed integer key, false for its tracked flag, and a
         * block that forwards composer and changed unchanged. The result is cast so that callers
         * can invoke it as a plain function value.
         */
        private var screenTitleLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(-1627090211, false,
                { composer: Composer, changed: Int -> screenTitle(composer, changed) }) as Function2<Composer, Int, Unit>
        /**
         * This is the three-argument form: the aB scope comes first and is forwarded with composer
         * and changed to actionButtonContent, which is why the cast is to Function3 rather than
         * Function2.
         */
        private var actionButtonLambda: Function3<aB, Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(570626268, false,
                { scope: aB, composer: Composer, changed: Int -> actionButtonContent(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>
        /**
         * Like screenTitleLambda, each remaining field pairs one key with one forwarded call. The
         * seven keys in this companion are all different from one another.
         */
        private var navigationIconLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(-842872364, false,
                { composer: Composer, changed: Int -> navigationIcon(composer, changed) }) as Function2<Composer, Int, Unit>
        private var sectionTitleLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(635295881, false,
                { composer: Composer, changed: Int -> sectionTitle(composer, changed) }) as Function2<Composer, Int, Unit>
        private var dialogTitleLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(-56092286, false,
                { composer: Composer, changed: Int -> dialogTitle(composer, changed) }) as Function2<Composer, Int, Unit>
        private var dialogTextLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(937315548, false,
                { composer: Composer, changed: Int -> dialogText(composer, changed) }) as Function2<Composer, Int, Unit>
        /**
         * dialogIconLambda is the last of the seven fields, and like the others it is a var that
         * nothing in this class reassigns after initialization.
         */
        private var dialogIconLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(-2093538307, false,
                { composer: Composer, changed: Int -> dialogIcon(composer, changed) }) as Function2<Composer, Int, Unit>

        /**
         * Passes the literal "OK" straight to bO.a with no resource lookup, so its text is the
         * same whatever string resources are loaded.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun okButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            // shouldExecute gets true unless changed and 0x11 equals 16. Example: changed = 16
            // gives 16, so the first argument is false and the composer may take the skip branch.
            // changed = 17 gives 17, so the argument is true and the body runs. The low bit,
            // changed and 1, is passed as the second argument.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The trace is opened only when one is in progress, and the closing call below is
                // guarded by the same check, so every start has a matching end.
                if (ComposerKt.isTraceInProgress()) {
                    // The integer key given to traceEventStart also appears in the info string,
                    // here -684358668 in both; editing one without the other makes trace output
                    // disagree with itself.
                    ComposerKt.traceEventStart(-684358668, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-684358668.<anonymous> (Settings.kt:1228)")
                }
                // The first argument is the text, the composer comes after the fixed values, and
                // three trailing integers close the call. Those integers are shared with
                // priceCatalogTitle and dashText.
                bO.a("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // On the skip path nothing is emitted; skipToGroupEnd lets the composer keep what
                // this group produced on the previous pass.
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Looks up sectionHeaderLabel through B.a, passing the composer and 0, and hands the
         * resulting string to bO.a.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun sectionHeaderTitle(composer: Composer, changed: Int): Unit {
            // Two-argument bodies test changed and 3 against 2 instead. changed = 2 gives 2, so
            // the first argument is false and the composer may skip. changed = 0 or 3 gives a
            // value other than 2, so the body runs.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-585715578, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-585715578.<anonymous> (Settings.kt:1252)")
                }
                val text = B.a(Res.string.sectionHeaderLabel, composer, 0)
                // Unlike okButtonText, this call passes p.b() and then 1 in two of its later slots
                // and uses different trailing integers. wrappedButtonText and alternateButtonText
                // pass 2 where this passes 1.
                bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                    0, 24960, 241662)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Has the same shape as okButtonText, but takes no scope parameter and shows the literal
         * "Price Catalog".
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun priceCatalogTitle(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-947482960, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-947482960.<anonymous> (Settings.kt:1277)")
                }
                bO.a("Price Catalog", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Passes the single character "-" as a literal. Its fixed arguments and trailing integers
         * match those of priceCatalogTitle.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun dashText(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2130117564, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$2130117564.<anonymous> (Settings.kt:1283)")
                }
                bO.a("-", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * A resource-backed label that takes an aB scope. It uses the argument layout of
         * sectionHeaderTitle except for the value 2 where that body passes 1.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun wrappedButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(565939358, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$565939358.<anonymous> (Settings.kt:1336)")
                }
                // The lookup runs on every execution of the body, and is bypassed only on the
                // skipToGroupEnd path.
                val text = B.a(Res.string.wrappedButtonLabel, composer, 0)
                bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 2, 0, null, null, composer,
                    0, 24960, 241662)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Same shape as wrappedButtonText; only the resource, alternateButtonLabel, and the trace
         * key differ.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun alternateButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(891424007, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$891424007.<anonymous> (Settings.kt:1348)")
                }
                val text = B.a(Res.string.alternateButtonLabel, composer, 0)
                bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 2, 0, null, null, composer,
                    0, 24960, 241662)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Emits nothing. When it executes it only opens and closes the trace event; otherwise it
         * calls skipToGroupEnd, as the other bodies do.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun emptyContent(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(436762724, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$436762724.<anonymous> (Settings.kt:1401)")
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Resolves dialogButtonLabel inline as the first argument, so B.a returns before bO.a is
         * entered, within the same call expression.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun dialogButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(572355953, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$572355953.<anonymous> (Settings.kt:1402)")
                }
                bO.a(B.a(Res.string.dialogButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * The title comes from SectionType.GetData.titleResource() instead of a Res.string entry,
         * and B.a gets 6 rather than 0 as its last argument.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun getDataSectionTitle(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-985315225, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-985315225.<anonymous> (Settings.kt:1403)")
                }
                val text = B.a(SectionType.GetData.titleResource(), composer, 6)
                // The modifier built by aE.a from q_2.b becomes bO.a's second argument. The
                // eleventh argument is h.d(h.d()) where most bodies here pass null, and the
                // trailing integers change with these two arguments.
                val modifier = aE.a(q_2.b, 0.0f, 1)
                bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                    h.d(h.d()), 0L, 0, false, 0, 0, null, null, composer,
                    48, 0, 261116)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Uses the same argument layout as sectionHeaderTitle and summaryHeaderTitle, including
         * p.b() and 1, with detailHeaderLabel as the text.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun detailHeaderTitle(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1269891641, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1269891641.<anonymous> (Settings.kt:1423)")
                }
                val text = B.a(Res.string.detailHeaderLabel, composer, 0)
                bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                    0, 24960, 241662)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Matches detailHeaderTitle in every argument except the resource, summaryHeaderLabel, and
         * the trace key.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun summaryHeaderTitle(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-169932432, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-169932432.<anonymous> (Settings.kt:1436)")
                }
                val text = B.a(Res.string.summaryHeaderLabel, composer, 0)
                bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                    0, 24960, 241662)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Makes two calls in order inside one group: ak.a first, then bO.a with iconButtonLabel.
         * Compose emits children in call order, so swapping the calls swaps their places.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun iconButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1919408406, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1919408406.<anonymous> (Settings.kt:1456)")
                }
                // Icon with 8dp end padding, followed by the label
                ak.a(androidx.compose.c.a.b.p.a(a_2.a()), null,
                    an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11), 0L, composer, 432,
                    8)
                // The label is emitted after the ak.a call, and its iconButtonLabel lookup runs
                // only once ak.a has returned.
                bO.a(B.a(Res.string.iconButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * confirmButtonText and dismissButtonText share dialogButtonText's layout: the inline
         * resource lookup, null or zero fixed values, and the same trailing integers.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun confirmButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1339894043, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1339894043.<anonymous> (Settings.kt:1513)")
                }
                // confirmButtonLabel is resolved inline, the same way dialogButtonText resolves
                // its label.
                bO.a(B.a(Res.string.confirmButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Differs from confirmButtonText only in its resource, dismissButtonLabel, and its trace
         * key.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun dismissButtonText(scope: aB, composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(554439843, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$554439843.<anonymous> (Settings.kt:1523)")
                }
                bO.a(B.a(Res.string.dismissButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Mirrors getDataSectionTitle but uses SectionType.Components. Both build their modifier
         * and pass h.d(h.d()) in the same way, so an edit to one does not reach the other.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun componentsSectionTitle(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1387744493, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1387744493.<anonymous> (Settings.kt:1526)")
                }
                // Passes 6 to B.a, like getDataSectionTitle, because the argument is a
                // titleResource() result rather than a Res.string entry.
                val text = B.a(SectionType.Components.titleResource(), composer, 6)
                val modifier = aE.a(q_2.b, 0.0f, 1)
                bO.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                    h.d(h.d()), 0L, 0, false, 0, 0, null, null, composer,
                    48, 0, 261116)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Passes k.a applied to a_2.b_2.a into ak.a, with null in the two slots after it.
         * menuLeadingIcon uses G.a on the same value, so the two bodies differ only in that call
         * and their trace key.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun menuTrailingIcon(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1999571006, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1999571006.<anonymous> (Settings.kt:1595)")
                }
                ak.a(k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * The two-argument form of the resource label call, using menuItemLabel and the same
         * trailing integers as dialogButtonText.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun menuItemText(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1655294821, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1655294821.<anonymous> (Settings.kt:1582)")
                }
                bO.a(B.a(Res.string.menuItemLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Applies G.a to a_2.b_2.a before passing the result to ak.a, and uses the same trailing
         * integers as menuTrailingIcon.
         */
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        @JvmStatic
        private fun menuLeadingIcon(composer: Composer, changed: Int): Unit {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-947268550, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-947268550.<anonymous> (Settings.kt:1589)")
                }
                ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            // Like every body here, it returns Unit explicitly, which matches the Unit result of
            // the function types the lambda fields are cast to.
            return Unit
        }
    }
}
