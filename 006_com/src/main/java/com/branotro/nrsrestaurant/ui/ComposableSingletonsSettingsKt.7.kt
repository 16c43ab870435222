/*
 * Builds and caches composable lambdas for a settings screen, and defines private composable
 * functions that emit that screen's titles, labels, icon-like elements and one row. Each lambda is
 * created once by composableLambdaInstance under a fixed integer key, captures no outer values,
 * and is cast to a Function2 over Composer and the changed flags, or to a Function3 that also
 * takes an aB receiver and forwards it. Every content function follows one sequence: ask
 * shouldExecute with the changed bitmask, open a trace event only while tracing is on, emit
 * content, close the trace, or else call skipToGroupEnd. Most of them resolve a Res.string entry
 * or SettingsSection.Printers.title through B.a and pass the result to bO.a. iconLabelRow alone
 * emits a layout node by hand, filling it through an Updater between startReusableNode and
 * endNode.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.r
import androidx.compose.c.a.b.u
import androidx.compose.d.q_2
import androidx.compose.material3.ak
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.branotro.nrsrestaurant.core.models.settings.SettingsSection
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.label1258102102
import nrsrestaurant.composeapp.generated.resources.label144816370
import nrsrestaurant.composeapp.generated.resources.label1470069548
import nrsrestaurant.composeapp.generated.resources.label2035400682
import nrsrestaurant.composeapp.generated.resources.label373062823
import nrsrestaurant.composeapp.generated.resources.label49442359
import nrsrestaurant.composeapp.generated.resources.label561834685
import nrsrestaurant.composeapp.generated.resources.label917858321
import org.jetbrains.a.a.B

// Cached composable lambdas of the settings screen and the small composables they draw.
object ComposableSingletonsSettingsKt {

    /**
     * The integer is the lambda's stable key, so it must stay unique and unchanged between builds.
     * false is the tracked flag, which is acceptable because the block captures nothing. The cast
     * exposes the returned instance through the plain Function3 type, whose first argument is the
     * aB receiver handed straight to drawCheckLabel.
     */
    private var lambdaMinus133236707: Function3<aB, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-133236707, false) { row: aB, composer: Composer, changed: Int ->
            row.drawCheckLabel(composer, changed)
        } as Function3<aB, Composer, Int, Unit>

    /**
     * This is the two-argument form with no receiver. The block only forwards composer and
     * changed, so the changed bits are read by the target function rather than here.
     */
    private var lambdaMinus644503914: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-644503914, false) { composer: Composer, changed: Int ->
            lambdaMinus644503914Content(composer, changed)
        } as Function2<Composer, Int, Unit>

    private var lambdaMinus772430069: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-772430069, false) { composer: Composer, changed: Int ->
            lambdaMinus772430069Content(composer, changed)
        } as Function2<Composer, Int, Unit>

    /**
     * This is a Function3 whose aB receiver is passed on unchanged as the first argument of the
     * content function, together with the caller's changed bits.
     */
    private var lambda896296828: Function3<aB, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(896296828, false) { row: aB, composer: Composer, changed: Int ->
            lambda896296828Content(row, composer, changed)
        } as Function3<aB, Composer, Int, Unit>

    private var lambda321839675: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(321839675, false) { composer: Composer, changed: Int ->
            lambda321839675Content(composer, changed)
        } as Function2<Composer, Int, Unit>

    private var lambdaMinus1117984398: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1117984398, false) { composer: Composer, changed: Int ->
            lambdaMinus1117984398Content(composer, changed)
        } as Function2<Composer, Int, Unit>

    /**
     * The lambdas from here to the end of the object follow one rule: the key given to
     * composableLambdaInstance is fixed per field, and each body is a single forwarding call.
     */
    private var lambda1427506924: Function3<aB, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1427506924, false) { row: aB, composer: Composer, changed: Int ->
            SettingsLambdaHeaderText(row, composer, changed)
        } as Function3<aB, Composer, Int, Unit>

    private var lambdaMinus1339894043: Function3<aB, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1339894043, false) { row: aB, composer: Composer, changed: Int ->
            RowBodyLambda(row, composer, changed)
        } as Function3<aB, Composer, Int, Unit>

    private var lambda1387744493: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1387744493, false) { composer: Composer, changed: Int ->
            SettingsLambdaItemIcon(composer, changed)
        } as Function2<Composer, Int, Unit>

    private var lambdaMinus105237120: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-105237120, false) { composer: Composer, changed: Int ->
            SettingsLambdaComponentsLabel(composer, changed)
        } as Function2<Composer, Int, Unit>

    private var lambda239039065: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(239039065, false) { composer: Composer, changed: Int ->
            SettingsLambdaDividerSection(composer, changed)
        } as Function2<Composer, Int, Unit>

    private var lambda947065336: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(947065336, false) { composer: Composer, changed: Int ->
            lambda947065336Content(composer, changed)
        } as Function2<Composer, Int, Unit>

    /**
     * This is the last cached instance. Like the others, it is built when the object is first
     * initialized and is then shared by every composition that reads it.
     */
    private var lambda1947816013: Function3<aB, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(1947816013, false) { row: aB, composer: Composer, changed: Int ->
            lambda1947816013Content(row, composer, changed)
        } as Function3<aB, Composer, Int, Unit>

    /**
     * Emits the Printers section title. The text comes from SettingsSection.Printers.title,
     * resolved through B.a in the current composition.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun printersTitle(composer: Composer, changed: Int): Unit {
        // This runs only when the changed flags do not report everything as unchanged. With
        // changed=2, (2 and 3) is 2 and the group may be skipped. With changed=3 the result is 3,
        // so it runs. The changed and 1 bit is the force flag handed on to shouldExecute.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trace calls are gated on isTraceInProgress, so no trace event is opened or
            // closed when tracing is off. The start and end calls must stay paired on the same
            // path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1466202330, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1466202330.<anonymous> (Settings.kt:2077)")
            }
            // Resolving the string inside the composition lets the text recompose when the
            // resource lookup result changes.
            val title = B.a(SettingsSection.Printers.title, composer, 6)
            val modifier = aE.a(q_2.b, 0.0f, 1)
            // The trailing 261116 is the default mask: bit N set means argument N takes its
            // default. 262143 minus 261116 is 1027, which is bits 0, 1 and 10. So only the title,
            // the modifier and the eleventh argument are supplied, and every other argument falls
            // back to its default.
            bO.a(title, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // On the skip path nothing is emitted. The composer moves past the group and keeps the
            // content from the previous composition.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes a value built by r.a from a_2.a() to ak.a with the string "Edit".
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun editIcon(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1094685079, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1094685079.<anonymous> (Settings.kt:2127)")
            }
            // The default mask 12 sets bits 2 and 3, so only the first two arguments are supplied
            // and the two after them are left to defaults.
            ak.a(r.a(a_2.a()), "Edit", null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Matches editIcon, except that it uses the "Delete" string and a colour taken from
     * UiColors.deleteIconColor().
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun deleteIcon(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(311064210, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$311064210.<anonymous> (Settings.kt:2134)")
            }
            // The default mask here is 4, so only argument 2 is defaulted. That is why the colour
            // in slot 3 is actually used, unlike the 0L passed in editIcon.
            ak.a(androidx.compose.c.a.b.n.a(a_2.a()), "Delete", null, UiColors.deleteIconColor(), composer, 3120, 4)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a row node inline, and the node's two children are emitted before the node is closed.
     * The rowScope receiver is never read in the body.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun iconLabelRow(rowScope: aB, composer: Composer, changed: Int): Unit {
        // The mask is 0x11 rather than 3 because the flags layout differs when a receiver is
        // present. changed=16 gives 16 and may skip; changed=17 gives 17 and runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-49442359, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-49442359.<anonymous> (Settings.kt:2174)")
            }
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val horizontalArrangement = androidx.compose.b.d.d_2.a()
            val modifier: q_2 = q_2.b
            // The measure policy is computed from the alignment and arrangement before the node
            // exists, so it can be installed by updater.set below.
            val measurePolicy = az.a(horizontalArrangement, verticalAlignment, composer, 54)
            // The composite key hash is reduced to an Int with hashCode() and only applied through
            // updater.init. That means it is written once, when the node is first created.
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.d.l.a(composer, modifier)
            val nodeFactory = androidx.compose.d.p.h.a.a()
            // Row layout node emitted inline: a leading icon followed by a label
            if (composer.applier !is Applier<*>) {
                // This stops emission when the composer's applier is not an Applier. No node calls
                // are made in that case.
                ComposablesKt.invalidApplier()
            }
            // startReusableNode must be matched by the endNode call below. Every call between the
            // two becomes a child of this node.
            composer.startReusableNode()
            // On first composition inserting is true and a fresh node comes from nodeFactory. On
            // later passes the node already in the slot table is reused through useNode.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Updater.set reapplies a value only when it is inserting or the value differs from
            // the last one. Unchanged policies and locals therefore cost nothing on recomposition.
            val updater = Updater<androidx.compose.d.p.h>(composer)
            updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
            updater.set(localMap, androidx.compose.d.p.h.a.d())
            // init runs its setter only while inserting. Unlike set, it does not rewrite the key
            // hash on later recompositions.
            updater.init(compositeKeyHash, androidx.compose.d.p.h.a.f())
            // reconcile runs its block on every pass, whether or not anything changed.
            updater.reconcile(androidx.compose.d.p.h.a.g())
            // The modifier materialized from the composer is applied after the policy, locals and
            // key hash have been set.
            updater.set(materializedModifier, androidx.compose.d.p.h.a.c())
            val icon = u.a(a_2.a())
            val iconTint = UiColors.rowIconColor()
            // Only the fourth numeric slot of the an.a call is non-zero, at 8.0f converted through
            // g.c. The default mask 0 on ak.a means all four leading arguments, including
            // iconTint, are supplied.
            ak.a(icon, null, an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11), iconTint,
                composer, 3504, 0)
            // The mask 262142 clears only bit 0, so the resolved label string is the single
            // argument given. All of bO.a's other parameters use their defaults.
            bO.a(B.a(Res.string.label49442359, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            // Closing the node here ends the children list. Anything emitted after this line would
            // become a sibling of the row instead.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits one text from label144816370 and ignores its rowScope receiver. Its skip check uses
     * the 0x11 receiver mask.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda144816370Content(rowScope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(144816370, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$144816370.<anonymous> (Settings.kt:2194)")
            }
            // The same 262142 mask applies, so only the resolved string is supplied.
            bO.a(B.a(Res.string.label144816370, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Follows the same receiver-taking pattern as lambda144816370Content, but uses the
     * label917858321 resource.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda917858321Content(rowScope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(917858321, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$917858321.<anonymous> (Settings.kt:2229)")
            }
            bO.a(B.a(Res.string.label917858321, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This has no receiver, so the skip check uses mask 3. It resolves label373062823 and passes
     * it as the only supplied argument.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda373062823Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(373062823, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$373062823.<anonymous> (Settings.kt:2254)")
            }
            // B.a is given 0 for its own changed flags here, whereas printersTitle passes 6. This
            // call therefore sets no flags for its argument.
            bO.a(B.a(Res.string.label373062823, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Identical in shape to lambda373062823Content, but the string is read from label1258102102.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda1258102102Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1258102102, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1258102102.<anonymous> (Settings.kt:2285)")
            }
            bO.a(B.a(Res.string.label1258102102, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The trace key is negative, while the resource name label561834685 has no sign. Both the key
     * and the resource must be kept as they stand for this function.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambdaMinus561834685Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561834685, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-561834685.<anonymous> (Settings.kt:2284)")
            }
            bO.a(B.a(Res.string.label561834685, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This takes an aB receiver it does not read and emits the label1470069548 string under the
     * 0x11 skip check.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda1470069548Content(rowScope: aB, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470069548, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1470069548.<anonymous> (Settings.kt:2302)")
            }
            bO.a(B.a(Res.string.label1470069548, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes the result of k.a over a_2.b_2.a to ak.a with a null second argument. The mask 12
     * leaves arguments 2 and 3 at their defaults.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambdaMinus1852550050Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852550050, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1852550050.<anonymous> (Settings.kt:2398)")
            }
            // The second argument is null here, whereas editIcon and deleteIcon pass a string in
            // that position.
            ak.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * This is a receiver-less text function for the label2035400682 resource, and it uses the
     * mask-3 skip check.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambdaMinus2035400682Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2035400682, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-2035400682.<anonymous> (Settings.kt:2413)")
            }
            bO.a(B.a(Res.string.label2035400682, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same shape as lambdaMinus1852550050Content, but the first argument is built by H.a from
     * a_2.b_2.a.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda1763034677Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1763034677, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1763034677.<anonymous> (Settings.kt:2406)")
            }
            // changed 48 and default mask 12 match the other receiver-less ak.a calls. Only the
            // first two arguments are supplied.
            ak.a(H.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same shape again, with G.a applied to a_2.b_2.a. It ends the object, and its trace start and
     * end are paired just as in every other function.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda1032112930Content(composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1032112930, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1032112930.<anonymous> (Settings.kt:2423)")
            }
            // Because the second argument is null, ak.a receives no string for this element.
            ak.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
