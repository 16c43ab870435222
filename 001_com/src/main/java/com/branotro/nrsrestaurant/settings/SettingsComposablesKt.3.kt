/*
 * Supplies the Compose content for a settings screen: three composable lambdas cached once with
 * fixed keys, plus private bodies that each emit one label, icon or row. Every body follows the
 * same steps. It asks the Composer through shouldExecute whether its changed mask requires work.
 * It wraps that work in trace events only while tracing is on. Otherwise it calls skipToGroupEnd
 * so the content from the last pass is kept. Label bodies resolve a string through B.a with the
 * composer and hand it to bO.a, while iconButtonContent is the only body that creates a layout
 * node itself, emitting an icon and a label as its children.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.r
import androidx.compose.d.m.Q
import androidx.compose.d.q_2
import androidx.compose.d.x.a.t
import androidx.compose.d.x.f.p
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.generated.resources.Res
import app.compose.generated.resources.detailLabel
import app.compose.generated.resources.dialogConfirmLabel
import app.compose.generated.resources.dialogDismissLabel
import app.compose.generated.resources.footerLabel
import app.compose.generated.resources.iconButtonLabel
import app.compose.generated.resources.listHeaderLabel
import app.compose.generated.resources.menuItemLabel
import app.compose.generated.resources.promptActionLabel
import app.compose.generated.resources.promptMessage
import app.compose.generated.resources.promptTitle
import app.compose.generated.resources.settingsActionLabel
import app.compose.generated.resources.settingsSecondaryActionLabel
import com.branotro.nrsrestaurant.core.models.keys.ResourceKey
import org.jetbrains.a.a.B
import com.branotro.nrsrestaurant.ui.AppColors

// Cached composable lambdas of the settings screen and the bodies they call.
object SettingsComposablesKt {
    /**
     * Wraps tablesTitleText in a composable lambda created once, when the object initializes. Its
     * key -842872364 is the same number tablesTitleText passes to traceEventStart, so the cached
     * lambda and its trace events carry one identifier. The cast restores the two-argument
     * function type the field declares.
     */
    private var tablesTitleLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -842872364,
        false,
        { composer: Composer, changed: Int -> tablesTitleText(composer, changed) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Three-argument form: the scope receiver comes first, then composer and changed, and all
     * three are forwarded unchanged to listItemContent.
     */
    private var listItemLambda: Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> = composableLambdaInstance(
        695676782,
        false,
        { scope: androidx.compose.b.e.c_2, composer: Composer, changed: Int ->
            listItemContent(scope, composer, changed)
        },
    ) as Function3<androidx.compose.b.e.c_2, Composer, Int, Unit>

    /**
     * Forwards to settingsContent. Like the other two fields, it is built with a fixed key and
     * tracked set to false, so each read yields the same instance until the var is reassigned.
     */
    private var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -56092286,
        false,
        { composer: Composer, changed: Int -> settingsContent(composer, changed) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Emits the settings action label. The aB receiver is accepted but not read in this body.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun settingsActionButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        // Bodies with a receiver test bits 0 and 4 of changed. For changed = 16, 16 and 0x11 is
        // 16, so the first argument is false and the composer may skip. For changed = 17 or 0 it
        // is true and the body runs. The low bit goes in as the second argument.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // traceEventStart and traceEventEnd sit under the same isTraceInProgress test, so
            // neither is emitted when tracing is off. The string only labels the trace.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1221128136, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1221128136.<anonymous> (Settings.kt:405)",
                )
            }
            // The label is resolved by B.a inside this composition using the current composer,
            // then passed as the first argument of bO.a. Every other argument is null or zero, and
            // the trailing flags are the same ones the other plain labels use.
            bO.a(
                B.a(Res.string.settingsActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when nothing changed and the composer is skipping. skipToGroupEnd keeps what
            // this group emitted on the previous pass instead of emitting it again.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same body as settingsActionButtonText, differing only in the resource read
     * (settingsSecondaryActionLabel) and its trace key.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun settingsSecondaryActionButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1200840849, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1200840849.<anonymous> (Settings.kt:411)",
                )
            }
            bO.a(
                B.a(Res.string.settingsSecondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows dialogConfirmLabel, the same resource tablesConfirmButtonText shows. The two remain
     * separate bodies with different trace keys, so traces tell them apart.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ecrConfirmButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1514677465, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1514677465.<anonymous> (Settings.kt:568)",
                )
            }
            bO.a(
                B.a(Res.string.dialogConfirmLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows dialogDismissLabel, shared with tablesDismissButtonText, under its own trace key.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ecrDismissButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1005898651, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1005898651.<anonymous> (Settings.kt:580)",
                )
            }
            bO.a(
                B.a(Res.string.dialogDismissLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Title body with no receiver. It takes its text from a ResourceKey entry rather than
     * Res.string and, unlike the plain labels, also passes a modifier and a wrapped h.d value.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun ecrTitleText(composer: Composer, changed: Int): Unit {
        // With no receiver, only the two low bits matter. For changed = 2, 2 and 3 is 2, which
        // lets the composer skip. For changed = 3 (force bit set) or 0 the result is true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    656483119, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$656483119.<anonymous> (Settings.kt:583)",
                )
            }
            // The key's value comes from ResourceKey.ECR, and B.a receives 6 here, where the
            // Res.string labels pass 0.
            val title = B.a(ResourceKey.ECR.value, composer, 6)
            // The modifier is built from q_2.b through aE.a and goes in as the second argument.
            // The flag 48 in place of 0 follows from that extra argument; tablesTitleText repeats
            // this exact pattern.
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(
                title, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Plain label body for promptMessage. It sits beside promptTitleText and
     * promptActionButtonText, which read the other two prompt strings.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun promptMessageText(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    266707031, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$266707031.<anonymous> (Settings.kt:682)",
                )
            }
            bO.a(
                B.a(Res.string.promptMessage, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Plain label body for promptTitle, with the same skip and trace steps as promptMessageText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun promptTitleText(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -318154714, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-318154714.<anonymous> (Settings.kt:677)",
                )
            }
            bO.a(
                B.a(Res.string.promptTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Has an aB receiver like the other button texts, so it uses the 0x11 mask. It shows
     * promptActionLabel.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun promptActionButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2076593796, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$2076593796.<anonymous> (Settings.kt:693)",
                )
            }
            bO.a(
                B.a(Res.string.promptActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Plain label body for detailLabel with no receiver, so the two-bit mask applies.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun detailText(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1627090211, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1627090211.<anonymous> (Settings.kt:722)",
                )
            }
            bO.a(
                B.a(Res.string.detailLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Plain label body for footerLabel. Apart from its trace key, it matches detailText.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun footerText(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    219815561, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$219815561.<anonymous> (Settings.kt:915)",
                )
            }
            bO.a(
                B.a(Res.string.footerLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same body as ecrConfirmButtonText, reading dialogConfirmLabel under a different trace key.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun tablesConfirmButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    570626268, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$570626268.<anonymous> (Settings.kt:1086)",
                )
            }
            bO.a(
                B.a(Res.string.dialogConfirmLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same body as ecrDismissButtonText, reading dialogDismissLabel under a different trace key.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun tablesDismissButtonText(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -837099682, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-837099682.<anonymous> (Settings.kt:1098)",
                )
            }
            bO.a(
                B.a(Res.string.dialogDismissLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This is the body tablesTitleLambda invokes. It matches ecrTitleText except that the key is
     * ResourceKey.Tables.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun tablesTitleText(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -842872364, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-842872364.<anonymous> (Settings.kt:1101)",
                )
            }
            val title = B.a(ResourceKey.Tables.value, composer, 6)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            bO.a(
                title, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Its receiver has type androidx.compose.b.e.c_2, the same type listItemLambda takes first, so
     * it uses the 0x11 mask like the other receiver bodies.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun listHeader(scope: androidx.compose.b.e.c_2, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1104477627, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1104477627.<anonymous> (Settings.kt:1112)",
                )
            }
            // Unlike the two title bodies, the header text comes from Res.string, so B.a gets 0.
            val title = B.a(Res.string.listHeaderLabel, composer, 0)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            val textAlign = androidx.compose.d.x.f.h.d()
            val fontWeight = t.h()
            // Besides the text and modifier, this call passes a value read through ao.b with the
            // composer, the local named fontWeight, and h.d applied to the textAlign local. The
            // flags 1572912 and 261036 differ from the plain labels to match those extra
            // arguments.
            bO.a(
                title, modifier, 0L, null, ao.b(composer, ao.b).h().i(), null, fontWeight, null, 0L, null,
                androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 261036,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Icon body for the edit action. Its description is the fixed literal "Edit", not a Res.string
     * entry, so it is not resolved through B.a.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun editIcon(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1091936683, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1091936683.<anonymous> (Settings.kt:1129)",
                )
            }
            // The image comes from r.a applied to a_2.b_2.a. The fourth argument is left at 0L,
            // where deleteIcon passes a colour.
            ak.a(r.a(a_2.b_2.a), "Edit", null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Icon body for the delete action, with the fixed literal "Delete" as its description.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun deleteIcon(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    763222036, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$763222036.<anonymous> (Settings.kt:1139)",
                )
            }
            // The image comes from n.a on the same a_2.b_2.a source. AppColors.deleteTint fills
            // the fourth argument that editIcon leaves at 0L, and the flags (3120, 4) change along
            // with it.
            ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), "Delete", null, AppColors.deleteTint, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Menu item label read from menuItemLabel. Unlike the other plain labels, it also passes
     * p.b(), the value 1 and different trailing flags to bO.a.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun singleLineMenuText(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    635295881, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$635295881.<anonymous> (Settings.kt:1156)",
                )
            }
            val text = B.a(Res.string.menuItemLabel, composer, 0)
            bO.a(
                text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null,
                composer, 0, 24960, 241662,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The only body that emits a layout node of its own. An icon and a label become that node's
     * children, in that order.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun iconButtonContent(scope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1990944518, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1990944518.<anonymous> (Settings.kt:1169)",
                )
            }
            // The arrangement and alignment values are read before the node starts because az.a
            // needs them to build the measure policy stored on the node.
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val horizontalArrangement = androidx.compose.b.d.d_2.b()
            val modifier = q_2.b
            val measurePolicy: Q = az.a(horizontalArrangement, verticalAlignment, composer, 54)
            // The position's composite key hash and the current local map are captured here so the
            // Updater can write them onto the node below.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The plain q_2.b modifier is resolved against this composer before being stored, so
            // the node holds the resolved result.
            val materializedModifier = androidx.compose.d.l.a(composer, modifier)
            val factory = androidx.compose.d.p.h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // startReusableNode opens the node group. Every child emitted up to endNode belongs to
            // this node, and each start must be matched by an end or the group structure falls out
            // of step.
            composer.startReusableNode()
            // inserting is true only on the first composition at this position, when a new node
            // comes from the factory. On later passes useNode keeps the existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.d.p.h>(composer)
            // Updater.set writes a value only on insert or when it differs from the value stored
            // last time. This keeps recompositions with the same measure policy, local map or
            // modifier from touching the node.
            updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
            updater.set(localMap, androidx.compose.d.p.h.a.d())
            // init runs only while inserting, so the key hash is written once per node. reconcile
            // runs its setter on every pass.
            updater.init(compositeKeyHash, androidx.compose.d.p.h.a.f())
            updater.reconcile(androidx.compose.d.p.h.a.g())
            updater.set(materializedModifier, androidx.compose.d.p.h.a.c())
            // First child, with an image from c_2.a and a modifier from an.a that carries the
            // value 8.0f. Its description is null.
            ak.a(
                androidx.compose.c.a.b.c_2.a(a_2.b_2.a), null,
                an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11), 0L, composer,
                432, 8,
            )
            // Second child, the iconButtonLabel text, placed after the icon because children keep
            // their emission order.
            bO.a(
                B.a(Res.string.iconButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
            )
            // Closes the node opened by startReusableNode. This must happen after both children
            // and before the trace ends, so the children stay attached to this node.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
