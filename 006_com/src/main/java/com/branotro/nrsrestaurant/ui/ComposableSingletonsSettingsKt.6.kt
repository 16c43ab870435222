/*
 * Holds fixed composable content: eight lambda fields wrapped once through
 * composableLambdaInstance, plus private composable bodies that each pass a resource string or
 * fixed arguments to one or two calls. Every body follows the same control path: it tests bits of
 * the changed mask, asks the Composer through shouldExecute whether to run, and then either emits
 * its content between optional traceEventStart and traceEventEnd calls or calls skipToGroupEnd.
 * Strings are read from the generated Res.string resources through the current Composer on each
 * run. EmptyListMessage and IconLabelRow also open their own node with the Compose runtime node
 * calls, apply its properties through an Updater, emit children into it and close it with endNode.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.r
import androidx.compose.d.q_2
import androidx.compose.d.x.f.p
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.shared.generated.resources.Res
import app.shared.generated.resources.addPrinterLabel
import app.shared.generated.resources.emptyListMessage
import app.shared.generated.resources.iconRowLabel
import app.shared.generated.resources.primaryActionLabel
import app.shared.generated.resources.secondaryActionLabel
import app.shared.generated.resources.subtitleText
import app.shared.generated.resources.titleText
import org.jetbrains.a.a.B

/**
 * As a Kotlin object, each lambda field is created once, when the object is first used, and is
 * then shared by every caller. The unchecked casts narrow each composableLambdaInstance result to
 * the Function2 or Function3 shape its body needs, which is why the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsSettingsKt {
    /**
     * Each field passes its own integer key and false to composableLambdaInstance, and all eight
     * keys are distinct. The Function3 fields take a value of type aB before the Composer and the
     * changed mask, while the Function2 fields take only those two.
     */
    private var drawCheckLabelLambda: Function3<aB, Composer, Int, Unit> =
        composableLambdaInstance(-133236707, false,
            { scope: aB, composer: Composer, changed: Int -> drawCheckLabel(scope, composer, changed) }
        ) as Function3<aB, Composer, Int, Unit>

    private var sectionLabelLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-585715578, false,
            { composer: Composer, changed: Int -> SectionLabel(composer, changed) }
        ) as Function2<Composer, Int, Unit>

    private var dashLabelLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2130117564, false,
            { composer: Composer, changed: Int -> DashLabel(composer, changed) }
        ) as Function2<Composer, Int, Unit>

    private var itemLabelLambda: Function3<aB, Composer, Int, Unit> =
        composableLambdaInstance(565939358, false,
            { scope: aB, composer: Composer, changed: Int -> ItemLabel(scope, composer, changed) }
        ) as Function3<aB, Composer, Int, Unit>

    private var subtitleLabelLambda: Function3<aB, Composer, Int, Unit> =
        composableLambdaInstance(891424007, false,
            { scope: aB, composer: Composer, changed: Int -> SubtitleLabel(scope, composer, changed) }
        ) as Function3<aB, Composer, Int, Unit>

    private var emptyPlaceholderLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(436762724, false,
            { composer: Composer, changed: Int -> EmptyPlaceholder(composer, changed) }
        ) as Function2<Composer, Int, Unit>

    private var settingsSectionDividerLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(947065336, false,
            { composer: Composer, changed: Int -> SettingsSectionDivider(composer, changed) }
        ) as Function2<Composer, Int, Unit>

    private var rowContentLambda: Function3<aB, Composer, Int, Unit> =
        composableLambdaInstance(1947816013, false,
            { scope: aB, composer: Composer, changed: Int -> RowContent(scope, composer, changed) }
        ) as Function3<aB, Composer, Int, Unit>

    /**
     * When it runs, this body only opens and closes the trace section, so it emits no content.
     */
    private fun BlankContent(composer: Composer, changed: Int) {
        // The low two bits of changed decide skipping. With changed = 2, (2 and 3) = 2, so the
        // first argument is false and shouldExecute may allow a skip. With changed = 3 the result
        // is 3, so the body must run. The low bit alone is passed as the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // Tracing is opened only when a trace is active; the matching end below closes it
                // (it was empty, so these blocks emitted the start marker only).
                traceEventStart(-319415121, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-319415121.<anonymous> (Settings.kt:1726)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute returns false, skipToGroupEnd leaves the content composed earlier
            // in place instead of emitting it again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Uses the same skip logic as BlankContent.
     */
    private fun DeleteIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1045288563, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1045288563.<anonymous> (Settings.kt:1767)")
            }
            // Passes the literal "Delete" and the value of ThemeColors.deleteTint() to ak.a, with
            // the Composer and the masks 3120 and 4.
            ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), "Delete", null, ThemeColors.deleteTint(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Compared with PrimaryActionLabel's call, this one differs only in passing p.b() in the
     * thirteenth position, 1 in the fifteenth, and the trailing masks 24960 and 241662.
     */
    private fun SingleLineTitle(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(660873520, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$660873520.<anonymous> (Settings.kt:1786)")
            }
            // B.a takes the Composer, so the string is read during composition on every run rather
            // than stored in a field.
            val text = B.a(Res.string.titleText, composer, 0)
            bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                0, 24960, 241662)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Identical to SingleLineTitle except that it reads subtitleText and uses its own trace key.
     */
    private fun SingleLineSubtitle(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-951320935, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-951320935.<anonymous> (Settings.kt:1851)")
            }
            val text = B.a(Res.string.subtitleText, composer, 0)
            bO.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                0, 24960, 241662)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Compared with DeleteIcon, this body passes null as the second argument and
     * androidx.compose.d.i.l.f() as the fourth, where DeleteIcon passes a label and
     * ThemeColors.deleteTint().
     */
    private fun TintedIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-571398316, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-571398316.<anonymous> (Settings.kt:1885)")
            }
            val icon = androidx.compose.c.a.b.a.a(a_2.b_2.a)
            ak.a(icon, null, null, androidx.compose.d.i.l.f(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Unlike the other bodies, this one checks its itemScope argument for changes itself before
     * deciding whether to skip. It then emits one node that holds the emptyListMessage text.
     */
    private fun EmptyListMessage(itemScope: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
        var dirty = changed
        // composer.changed is asked only when bits 1 and 2 (mask 6) of changed are both clear. It
        // ORs in 4 if itemScope differs from the stored value and 2 if it is the same. For
        // example, changed = 16 with an unchanged scope gives dirty = 18.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // Mask 0x13 is 19. With dirty = 18, (18 and 19) = 18, so the first argument is false and
        // the group may be skipped. With dirty = 20 (scope changed), the result is 16, so the body
        // runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2089638467, dirty, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$2089638467.<anonymous> (Settings.kt:1899)")
            }
            // The modifier is built from itemScope twice: first the static c_2.b with 0.0F and 1,
            // then itemScope.c with 0.5F. This is why a change in itemScope has to force the body
            // to run.
            val modifier = itemScope.c(androidx.compose.b.e.c_2.b(itemScope, q_2.b, 0.0F, 1, null), 0.5F)
            val contentAlignment = androidx.compose.d.d_2.a.h()
            val measurePolicy = androidx.compose.b.d.j.a(contentAlignment, false)
            // The key hash and the local map are read at this position, before the node is
            // started, and the updater below writes them onto the node.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.d.l.a(composer, modifier)
            val factory = androidx.compose.d.p.h.a.a()
            // Emits the box node and applies its measure policy, locals, key hash and modifier
            if (composer.applier !is Applier<*>) {
                // invalidApplier throws, so nothing after this point runs when the applier fails
                // the Applier type check.
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, the factory creates a new node. On later compositions useNode takes
            // the node that is already there, so the factory runs only on the first composition at
            // this position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.d.p.h>(composer)
            updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
            updater.set(localMap, androidx.compose.d.p.h.a.d())
            // init applies the key hash only when the node is first inserted. The set calls apply
            // their value when inserting or when it differs from the one stored before.
            updater.init(keyHash, androidx.compose.d.p.h.a.f())
            updater.reconcile(androidx.compose.d.p.h.a.g())
            updater.set(materialized, androidx.compose.d.p.h.a.c())
            // Everything emitted between the updater calls and endNode becomes a child of this
            // node, so the text call must stay before endNode.
            val text = B.a(Res.string.emptyListMessage, composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d()
            val paddedModifier = an.a(aE.a(q_2.b, 0.0F, 1), 0.0F, androidx.compose.d.y.g.c(16.0F), 1)
            val textModifier = aE.a(paddedModifier, androidx.compose.d.d_2.a.e(), false, 2)
            // The style value is read through ao.b with the Composer on each run. textAlign goes
            // through androidx.compose.d.x.f.h.d once more before it is passed in the eleventh
            // position.
            bO.a(text, textModifier, 0L, null, ao.b(composer, ao.b).i().i(), null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261100)
            // endNode closes the node that startReusableNode opened. Each start needs exactly one
            // end, or the node structure of the composition is left open.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes "editCategory" and 0L with masks 48 and 12. DeleteCategoryIcon instead passes
     * ThemeColors.deleteTint() with masks 3120 and 4.
     */
    private fun EditCategoryIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1457770155, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1457770155.<anonymous> (Settings.kt:1924)")
            }
            ak.a(r.a(a_2.b_2.a), "editCategory", null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Matches DeleteIcon's call except for the "deleteCategory" text and the trace key.
     */
    private fun DeleteCategoryIcon(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1210442882, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1210442882.<anonymous> (Settings.kt:1933)")
            }
            ak.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), "deleteCategory", null, ThemeColors.deleteTint(), composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The mask test reads only changed, never rowScope. Mask 0x11 is 17: changed = 16 gives 16, so
     * the group may be skipped, while changed = 17 gives 17 and the body runs.
     */
    private fun IconLabelRow(rowScope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(404543816, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$404543816.<anonymous> (Settings.kt:1986)")
            }
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val arrangement = androidx.compose.b.d.d_2.e() as androidx.compose.b.d.d_2.e
            // az.a receives the arrangement, the vertical alignment and the Composer with mask 54.
            // The updater below applies its result as the node's measure policy.
            val measurePolicy = az.a(arrangement, verticalAlignment, composer, 54)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // Unlike in EmptyListMessage, the node modifier here is the plain q_2.b, so this
            // node's setup uses no argument of the body.
            val materialized = androidx.compose.d.l.a(composer, q_2.b)
            val factory = androidx.compose.d.p.h.a.a()
            // Emits the row node and applies its measure policy, locals, key hash and modifier
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.d.p.h>(composer)
            updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
            updater.set(localMap, androidx.compose.d.p.h.a.d())
            updater.init(keyHash, androidx.compose.d.p.h.a.f())
            updater.reconcile(androidx.compose.d.p.h.a.g())
            updater.set(materialized, androidx.compose.d.p.h.a.c())
            // Two children are added to the row node in this order: first the ak.a call, whose
            // third argument comes from an.a with an 8.0F value, then the iconRowLabel text.
            ak.a(androidx.compose.c.a.b.c_2.a(a_2.b_2.a), null,
                an.a(q_2.b, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11), 0L, composer,
                432, 8)
            bO.a(B.a(Res.string.iconRowLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the same two calls as IconLabelRow's children, except that the icon uses a_2.a() and
     * adds "addPrinter". It opens no node of its own, so both calls land under whatever node the
     * caller has open.
     */
    private fun AddPrinterContent(rowScope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(556954414, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$556954414.<anonymous> (Settings.kt:2053)")
            }
            ak.a(androidx.compose.c.a.b.c_2.a(a_2.a()), "addPrinter",
                an.a(q_2.b, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11), 0L, composer, 432,
                8)
            bO.a(B.a(Res.string.addPrinterLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Only reads primaryActionLabel and passes it to bO.a with the mask 262142.
     */
    private fun PrimaryActionLabel(rowScope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1198311831, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1198311831.<anonymous> (Settings.kt:2067)")
            }
            bO.a(B.a(Res.string.primaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same as PrimaryActionLabel, but with the secondaryActionLabel string and its own trace key.
     */
    private fun SecondaryActionLabel(rowScope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1925446794, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1925446794.<anonymous> (Settings.kt:2072)")
            }
            bO.a(B.a(Res.string.secondaryActionLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
