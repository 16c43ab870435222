/*
 * Defines file-private composable pieces for a settings screen: ten cached composable lambda
 * fields that forward to separately defined render functions, and fourteen private composable
 * bodies that each pass a resource string, an icon vector or both to shared library calls. Every
 * body follows one protocol: it checks the changed bits through shouldExecute, opens a trace
 * section only while tracing is on, emits its content, closes the trace, or else skips to the
 * group end. Only settingsIconAndText and iconRowWithLabel open their own layout node and put an
 * icon call and a text call inside it. The other bodies emit straight into whatever node their
 * caller has open. No function here keeps mutable state; everything is recorded in the Composer
 * passed in.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.r
import androidx.compose.c.a.b.u
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.material3.ak
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.resources.ComposeResources
import app.resources.IconResources
import app.resources.StringResources
import app.resources.TextResources
import com.branotro.nrsrestaurant.core.models.types.ResourceKey
import org.jetbrains.a.a.B
import com.branotro.nrsrestaurant.ui.AppColors

/**
 * Each field is built once, when the file's class loads, by composableLambdaInstance with a fixed
 * integer key, so every recomposition hands callers the same instance. The false argument is the
 * tracked flag. The body only forwards composer and changed unchanged, so the target function does
 * its own skip check.
 */
private val headerLambda: Function2<Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(-842872364, false) { composer: Composer, changed: Int ->
        renderTablesText(composer, changed)
    } as Function2<Composer, Int, Unit>

private val hintTextLambda: Function2<Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(635295881, false) { composer: Composer, changed: Int ->
        renderHintText(composer, changed)
    } as Function2<Composer, Int, Unit>

/**
 * The three-argument form also forwards the aB scope value it receives, unchanged, as the first
 * argument of the target function.
 */
private val captionLabelLambda: Function3<aB, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(-1990944518, false) { scope: aB, composer: Composer, changed: Int ->
        renderCaptionLabel(scope, composer, changed)
    } as Function3<aB, Composer, Int, Unit>

private val headerItemLambda: Function3<aB, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(572355953, false) { scope: aB, composer: Composer, changed: Int ->
        labelText2(scope, composer, changed)
    } as Function3<aB, Composer, Int, Unit>

private val itemTextAltLambda: Function2<Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(-169932432, false) { composer: Composer, changed: Int ->
        itemTextAlt(composer, changed)
    } as Function2<Composer, Int, Unit>

private val rowLambda: Function3<aB, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(-1919408406, false) { scope: aB, composer: Composer, changed: Int ->
        iconTextRow(scope, composer, changed)
    } as Function3<aB, Composer, Int, Unit>

private val actionLambda: Function3<aB, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(-1339894043, false) { scope: aB, composer: Composer, changed: Int ->
        captionText(scope, composer, changed)
    } as Function3<aB, Composer, Int, Unit>

private val infoTextLambda: Function3<aB, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(554439843, false) { scope: aB, composer: Composer, changed: Int ->
        infoText(scope, composer, changed)
    } as Function3<aB, Composer, Int, Unit>

/**
 * Same forwarding pattern, but the scope parameter is typed androidx.compose.b.e.c_2 rather than
 * aB, so this lambda only fits slots that supply that scope type.
 */
private val halfWidthLabelWithFillLambda: Function3<androidx.compose.b.e.c_2, Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(695676782, false) {
        scope: androidx.compose.b.e.c_2, composer: Composer, changed: Int ->
        HalfWidthLabel(scope, composer, changed)
    } as Function3<androidx.compose.b.e.c_2, Composer, Int, Unit>

private val cancelLambda: Function2<Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(-56092286, false) { composer: Composer, changed: Int ->
        settingsIconSix(composer, changed)
    } as Function2<Composer, Int, Unit>

/**
 * Emits one icon call whose content description is "deleteCategory" and whose tint is
 * AppColors.lightTertiary. It takes no scope, so its changed word has only the two low bits
 * checked.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun deleteCategoryIcon(composer: Composer, changed: Int) {
    // The first argument is false only when the two low bits equal exactly 2. For example, changed
    // = 2 gives false and lets the composer skip, while changed = 0 or 3 gives true and forces the
    // body to run. The second argument passes bit 0 through as the force flag.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            // The start and end calls sit behind the same isTraceInProgress check, so they stay
            // paired. The key and the label only tag trace output.
            ComposerKt.traceEventStart(
                1190190528, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1190190528.<anonymous> (Settings.kt:1931)"
            )
        }
        // Passes the vector from a_2.b_2.a through androidx.compose.c.a.b.n.a, and passes 3120 and
        // 4 as flag arguments.
        ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), "deleteCategory", null, AppColors.lightTertiary, composer, 3120, 4)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        // Taken when the composer decides nothing changed; it jumps past this group so the
        // previous output stays in place.
        composer.skipToGroupEnd()
    }
}

/**
 * Opens its own row node and places an icon followed by the category-name text inside it. The aB
 * scope argument is not read; only the composer and the changed bits drive the work.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun settingsIconAndText(scope: aB, composer: Composer, changed: Int) {
    // The mask 0x11 looks at bit 0 and bit 4 only, so the scope's bits in between are ignored. For
    // example, changed = 16 or 22 yields 16 and allows a skip, while changed = 17 yields 17 and
    // forces execution.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1489790070, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1489790070.<anonymous> (Settings.kt:1984)"
            )
        }
        val alignmentCompanion = androidx.compose.d.d_2.a
        val verticalAlignment = androidx.compose.d.d_2.a.k()
        val arrangement = androidx.compose.b.d.d_2.a
        val horizontalArrangement = androidx.compose.b.d.d_2.e() as androidx.compose.b.d.d_2.e
        val modifier = q_2.b as q_2
        // Builds the measure policy from the horizontal arrangement and the vertical alignment
        // chosen above, so changing either one changes how the two children are laid out.
        val measurePolicy = az.a(horizontalArrangement, verticalAlignment, composer, 54)
        // Long.hashCode folds the 64-bit key as low bits XOR high bits. For example, 0x1_0000_0002
        // becomes 2 XOR 1 = 3, which is the Int stored on the node.
        val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
        // Read before the node starts, so the node records the locals in effect at this call site.
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.d.l.a(composer, modifier)
        val function = h.a.a()
        // invalidApplier throws when the composer's applier is not an Applier, which stops node
        // emission before any node is created.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // Emit the row node, then apply its measure policy, locals and modifier
        composer.startReusableNode()
        // On first composition a new node is created from the factory. On recomposition the
        // existing node at this slot is reused, so its state survives.
        if (composer.inserting) {
            composer.createNode(function)
        } else {
            composer.useNode()
        }
        // The setters must run after the node is created or reused, because they act on the
        // current node. init_impl writes the key hash only while inserting, and reconcile_impl
        // runs its block on every pass.
        val nodeComposer = Updater.constructor_impl(composer)
        Updater.set_impl(nodeComposer, measurePolicy, h.a.e())
        Updater.set_impl(nodeComposer, currentCompositionLocalMap, h.a.d())
        Updater.init_impl(nodeComposer, hashCode, h.a.f())
        Updater.reconcile_impl(nodeComposer, h.a.g())
        Updater.set_impl(nodeComposer, materializedModifier, h.a.c())
        val rowScope = aC.a as aB
        // Emitted between startReusableNode and endNode, so this call and the text call after it
        // become children of the row, in that order.
        ak.a(
            androidx.compose.c.a.b.c_2.a(a_2.b_2.a), null,
            an.a(q_2.b as q_2, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11), 0L, composer,
            432, 8
        )
        // The text comes from StringResources.categoryName resolved through B.a with this
        // composer, then goes to bO.a with the default-style arguments shared by every text call
        // in this file.
        bO.a(
            B.a(StringResources.categoryName(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        // Closes the node opened by startReusableNode. It has to come after both children, or they
        // would attach to the wrong parent and the groups would be unbalanced.
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits an icon and the printer-add text without opening a node, so both land directly in the
 * caller's open container.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun addPrinterButton(scope: aB, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                556954414, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$556954414.<anonymous> (Settings.kt:2051)"
            )
        }
        val icons = a_2.a
        // Passes "addPrinter" as the content description and sends the vector from a_2.a() through
        // androidx.compose.c.a.b.c_2.a.
        ak.a(
            androidx.compose.c.a.b.c_2.a(a_2.a()), "addPrinter",
            an.a(q_2.b as q_2, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11), 0L, composer, 432,
            8
        )
        bO.a(
            B.a(StringResources.printerAddLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits only the text resolved from StringResources.editLabel. editActionLabel resolves the same
 * key with identical arguments.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun settingsItemLabel(scope: aB, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1198311831, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1198311831.<anonymous> (Settings.kt:2065)"
            )
        }
        bO.a(
            B.a(StringResources.editLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits the single text resolved from TextResources.chevronLabel.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun chevronTextLabel(scope: aB, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1925446794, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1925446794.<anonymous> (Settings.kt:2070)"
            )
        }
        bO.a(
            B.a(TextResources.chevronLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Unlike the other text bodies, it resolves ResourceKey.Printers.label directly, passing 6 rather
 * than 0 to B.a.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun printersListTitle(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1466202330, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1466202330.<anonymous> (Settings.kt:2075)"
            )
        }
        val text = B.a(ResourceKey.Printers.label, composer, 6)
        val modifier = aE.a(q_2.b as q_2, 0.0F, 1)
        val textAlignCompanion = androidx.compose.d.x.f.h.a
        // Also supplies the modifier from aE.a and a text-align value, so its flag arguments (48
        // and 261116) differ from those of the plain text calls.
        bO.a(
            text, modifier, 0L, null, 0L, null, null, null, 0L, null,
            androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
            48, 0, 261116
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Passes "Edit" as the description and 0L where deleteIcon and deleteCategoryIcon pass an
 * AppColors tint. It sends the vector through r.a.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun editIcon(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1603463893, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1603463893.<anonymous> (Settings.kt:2125)"
            )
        }
        val icons = a_2.a
        ak.a(r.a(a_2.a()), "Edit", null, 0L, composer, 48, 12)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Matches deleteCategoryIcon except for the vector, which comes from a_2.a() instead of a_2.b_2.a,
 * and the description "Delete".
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun deleteIcon(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -197714604, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-197714604.<anonymous> (Settings.kt:2132)"
            )
        }
        val icons = a_2.a
        ak.a(androidx.compose.c.a.b.n.a(a_2.a()), "Delete", null, AppColors.lightTertiary, composer, 3120, 4)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Builds the same kind of node as settingsIconAndText, but takes its horizontal arrangement from
 * d_2.a(), tints the icon AppColors.lightOnTertiary and shows the descriptionLabel text.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun iconRowWithLabel(scope: aB, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -49442359, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-49442359.<anonymous> (Settings.kt:2172)"
            )
        }
        val alignmentCompanion = androidx.compose.d.d_2.a
        val verticalAlignment = androidx.compose.d.d_2.a.k()
        val arrangement = androidx.compose.b.d.d_2.a
        val horizontalArrangement = androidx.compose.b.d.d_2.a()
        val modifier = q_2.b as q_2
        val measurePolicy = az.a(horizontalArrangement, verticalAlignment, composer, 54)
        val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
        val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.d.l.a(composer, modifier)
        val function = h.a.a()
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // Emit the row node, then apply its measure policy, locals and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(function)
        } else {
            composer.useNode()
        }
        val nodeComposer = Updater.constructor_impl(composer)
        Updater.set_impl(nodeComposer, measurePolicy, h.a.e())
        Updater.set_impl(nodeComposer, currentCompositionLocalMap, h.a.d())
        Updater.init_impl(nodeComposer, hashCode, h.a.f())
        Updater.reconcile_impl(nodeComposer, h.a.g())
        Updater.set_impl(nodeComposer, materializedModifier, h.a.c())
        val rowScope = aC.a as aB
        val icons = a_2.a
        val icon = u.a(a_2.a())
        val tint = AppColors.lightOnTertiary
        // Passes the tint explicitly and no content description, so its flag arguments are 3504
        // and 0 rather than 432 and 8.
        ak.a(
            icon, null, an.a(q_2.b as q_2, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11), tint,
            composer, 3504, 0
        )
        bO.a(
            B.a(StringResources.descriptionLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun editActionLabel(scope: aB, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                144816370, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$144816370.<anonymous> (Settings.kt:2192)"
            )
        }
        bO.a(
            B.a(StringResources.editLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Emits the single text resolved from IconResources.actionLabel.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun actionButtonLabel(scope: aB, composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                917858321, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$917858321.<anonymous> (Settings.kt:2227)"
            )
        }
        bO.a(
            B.a(IconResources.actionLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Despite its name, it resolves TextResources.cancelLabel.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun titleText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -232711959, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-232711959.<anonymous> (Settings.kt:2252)"
            )
        }
        bO.a(
            B.a(TextResources.cancelLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Resolves IconResources.tableLabel.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun subtitleText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                652327320, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$652327320.<anonymous> (Settings.kt:2283)"
            )
        }
        bO.a(
            B.a(IconResources.tableLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Resolves TextResources.okLabel.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun helperText(composer: Composer, changed: Int) {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1167609467, changed, -1,
                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1167609467.<anonymous> (Settings.kt:2282)"
            )
        }
        bO.a(
            B.a(TextResources.okLabel(ComposeResources.FileKey), composer, 0), null, 0L, null, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
}
