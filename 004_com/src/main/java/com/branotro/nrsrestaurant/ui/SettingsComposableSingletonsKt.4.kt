/*
 * Holds composable bodies for the settings screen and the keyed lambda objects that wrap them,
 * each lambda built once when the object is first used and then reused on every recomposition.
 * Every body follows one pattern: it asks the composer through shouldExecute whether it must run,
 * wraps its work in trace events keyed by its own number while tracing is active, and otherwise
 * calls skipToGroupEnd to keep the previous output. Most bodies pass a string resource from the
 * Strings classes through B.a and on to ci.a. The two header bodies also build a layout node
 * themselves between startReusableNode and endNode.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.d.m.Q
import androidx.compose.d.p.`h$a`
import androidx.compose.d.q_2
import androidx.compose.d.x.f.p
import androidx.compose.material3.aG
import androidx.compose.material3.ci
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.settings.SettingsSection
import nrsrestaurant.composeapp.generated.resources.Strings0
import nrsrestaurant.composeapp.generated.resources.Strings1
import nrsrestaurant.composeapp.generated.resources.Strings2
import nrsrestaurant.composeapp.generated.resources.Strings3
import nrsrestaurant.composeapp.generated.resources.strings.StringIndex
import org.jetbrains.a.a.B

// Composable lambdas of the settings screen, each created once under a fixed key,
// together with the bodies they run.
@Suppress("UNCHECKED_CAST")
internal object SettingsComposableSingletonsKt {
    /**
     * Each field pairs composableLambdaInstance with a fixed key and tracked set to false, so the
     * composer can find the same lambda group across recompositions. The cast to Function3 or
     * Function2 is why the object suppresses unchecked-cast warnings. Here key 362238526 matches
     * both the field name and the body it calls.
     */
    private val lambda362238526: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(362238526, false,
        { scope: aB, composer: Composer, changed: Int -> lambda362238526Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    private val lambda2076593796: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(2076593796, false,
        { scope: aB, composer: Composer, changed: Int -> lambda2076593796Content(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    private val lambda219815561: Function2<Composer, Int, Unit> = composableLambdaInstance(219815561, false,
        { composer: Composer, changed: Int -> lambda219815561Content(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * Backtick names let a negative key such as -133236707 appear in an identifier; the key passed
     * in still carries the sign.
     */
    private val `lambda-133236707`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-133236707, false,
        { scope: aB, composer: Composer, changed: Int -> `lambda-133236707Content`(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    /**
     * This field and the others down to the last keep the same key scheme but call named bodies
     * such as DeleteIcon or SettingsRow rather than a method ending in Content.
     */
    private val `lambda-644503914`: Function2<Composer, Int, Unit> = composableLambdaInstance(-644503914, false,
        { composer: Composer, changed: Int -> DeleteIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    private val `lambda-772430069`: Function2<Composer, Int, Unit> = composableLambdaInstance(-772430069, false,
        { composer: Composer, changed: Int -> LabelText(composer, changed) }) as Function2<Composer, Int, Unit>

    private val lambda896296828: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(896296828, false,
        { scope: aB, composer: Composer, changed: Int -> SettingsRow(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    private val `lambda-684358668`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-684358668, false,
        { scope: aB, composer: Composer, changed: Int -> OkButtonText(scope, composer, changed) }) as Function3<aB, Composer, Int, Unit>

    private val `lambda-585715578`: Function2<Composer, Int, Unit> = composableLambdaInstance(-585715578, false,
        { composer: Composer, changed: Int -> HeaderText(composer, changed) }) as Function2<Composer, Int, Unit>

    private val lambda947065336: Function2<Composer, Int, Unit> = composableLambdaInstance(947065336, false,
        { composer: Composer, changed: Int -> lambda947065336Content(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * Adds two calls: one passes a value to material3 aB.a, built from a_2.a(), with a modifier
     * from an.a that carries 8.0F. The other passes the iconRowLabel string to ci.a. The scope
     * parameter is accepted for the Function3 shape but is never read.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda1427506924Content(scope: aB, composer: Composer, changed: Int) {
        // The first argument is true unless the low two bits of changed equal 1 and 0. For
        // example, changed 17 gives 17 and 17 equals 17, so the argument is false and the composer
        // may skip. changed 0 gives 0, which is not 16, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1427506924, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1427506924.<anonymous> (Settings.kt:1414)")
            }
            // The trailing 432 and 8 are the changed and default masks handed through to aB.a;
            // they must stay in step with the arguments if any argument is edited.
            androidx.compose.material3.aB.a(androidx.compose.c.a.b.p.a(a_2.a()), null,
                an.a(q_2.b, 0.0F, 0.0F, androidx.compose.d.y.g.c(8.0F), 0.0F, 11), 0L, composer, 432,
                8)
            // The masks 0, 0 and 262142 go with the long list of null and zero arguments; changing
            // which argument is supplied means changing these masks too.
            ci.a(B.a(Strings2.iconRowLabel(StringIndex.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same shape as the iconRowLabel body, but it only passes the rowLabel string from Strings3 to
     * ci.a.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-1339894043Content`(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1339894043, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1339894043.<anonymous> (Settings.kt:1471)")
            }
            ci.a(B.a(Strings3.rowLabel(StringIndex.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Identical to the rowLabel body except that the string comes from Strings0.alternateRowLabel.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-392727100Content`(scope: aB, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-392727100, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-392727100.<anonymous> (Settings.kt:1481)")
            }
            ci.a(B.a(Strings0.alternateRowLabel(StringIndex.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Takes no scope, so the skip test uses mask 3 instead of 0x11. The label comes from
     * SettingsSection.Components rather than from StringIndex.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda1387744493Content(composer: Composer, changed: Int) {
        // With only composer and changed, a changed value of 2 makes the first argument false and
        // lets the composer skip. Any value whose low two bits are not 2 forces the body to run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1387744493, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1387744493.<anonymous> (Settings.kt:1484)")
            }
            // Passes 6 as the mask here, where the StringIndex lookups pass 0.
            val text = B.a(SettingsSection.Components.labelResource(), composer, 6)
            val modifier = aE.a(q_2.b, 0.0F, 1)
            // A modifier and a computed alignment value are supplied, so the masks become 48, 0
            // and 261116 in place of 0, 0 and 262142.
            ci.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
                androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
                48, 0, 261116)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes to material3 aB.a only a value derived from a_2.b_2.a through k.a, with masks 48 and
     * 12. No text is emitted.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-105237120Content`(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-105237120, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-105237120.<anonymous> (Settings.kt:1553)")
            }
            androidx.compose.material3.aB.a(androidx.compose.c.a.b.k.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits only the textLabel string from Strings3, using the same default arguments and masks as
     * the other plain label bodies.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda239039065Content(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(239039065, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$239039065.<anonymous> (Settings.kt:1540)")
            }
            ci.a(B.a(Strings3.textLabel(StringIndex.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Mirrors the body above, but derives its value through G.a instead of k.a.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun lambda947065336Content(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(947065336, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$947065336.<anonymous> (Settings.kt:1547)")
            }
            androidx.compose.material3.aB.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Receives a scope that is read, so it first works out whether that scope changed. It then
     * creates or reuses one layout node, fills it through an Updater, and emits the
     * firstColumnHeader string inside it.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-1704956628Content`(scope: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
        var dirty = changed
        // The check is needed only when the caller left bits 2 and 4 clear. Then composer.changed
        // decides the bits: 4 if the scope differs from last time, 2 if it is the same.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Worked cases: changed 0 with an unchanged scope gives dirty 2, and 2 and 19 is 2, not
        // 18, so the body runs. changed 16 with an unchanged scope gives dirty 18, so the first
        // argument is false and skipping is allowed.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1704956628, dirty, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1704956628.<anonymous> (Settings.kt:1569)")
            }
            // The 0.5F is also passed by the secondColumnHeader body, so the two header cells
            // receive the same value.
            val modifier = scope.c(androidx.compose.b.e.c_2.b(scope, q_2.b, 0.0F, 1, null), 0.5F)
            val alignment = androidx.compose.d.d.a.h()
            val measurePolicy: Q = androidx.compose.b.d.j.a(alignment, false)
            // compositeKeyHashCode is folded to an Int with hashCode before it is handed to the
            // node through the Updater below.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // The modifier is materialized with the composer before the node is started, so
            // composition locals are read in the current scope.
            val materializedModifier = androidx.compose.d.l.a(composer, modifier)
            val factory = `h$a`.a()
            // invalidApplier is called before any node is created or reused, so the later node
            // calls never run against an applier that is not an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node must be opened here and closed by endNode below. Every call in between,
            // including ci.a, runs as the node's content.
            composer.startReusableNode()
            // On first composition a node is created with the factory. On later passes, useNode
            // moves on to the node that already exists.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Writes the box's measure policy, locals, key hash and modifier into the node
            val updater = Updater<androidx.compose.d.p.h>(composer)
            // Updater.set runs its block only when the node is being inserted or the value differs
            // from the one remembered last time, so unchanged values are not written again.
            updater.set(measurePolicy, `h$a`.e())
            updater.set(localMap, `h$a`.d())
            // init runs its block only while inserting, so the key hash is written once per node.
            // reconcile, on the next line, runs its block on every pass.
            updater.init(compositeKeyHash, `h$a`.f())
            updater.reconcile(`h$a`.g())
            updater.set(materializedModifier, `h$a`.c())
            // The header string is resolved inside the node so that the text becomes a child of
            // the node built above.
            val text = B.a(Strings2.firstColumnHeader(StringIndex.instance), composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d())
            // The last argument before the composer comes from aG.b read with the composer; the
            // final mask is 130046, not 262142, because that slot is filled.
            ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                aG.b(composer, aG.b).i(), composer, 0, 0, 130046)
            // Closes the node opened by startReusableNode. Leaving it out would leave the group
            // unbalanced for the rest of the composition.
            composer.endNode()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Copy of the firstColumnHeader body with its own key that emits secondColumnHeader. Edits to
     * the node building, the 0.5F value or the masks should be made in both bodies.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-120277469Content`(scope: androidx.compose.b.e.c_2, composer: Composer, changed: Int) {
        // Uses the same dirty-bit rule as the other header: an unchanged scope sets bit 2 and a
        // changed scope sets bit 4.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-120277469, dirty, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-120277469.<anonymous> (Settings.kt:1576)")
            }
            val modifier = scope.c(androidx.compose.b.e.c_2.b(scope, q_2.b, 0.0F, 1, null), 0.5F)
            val alignment = androidx.compose.d.d.a.h()
            val measurePolicy: Q = androidx.compose.b.d.j.a(alignment, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.d.l.a(composer, modifier)
            val factory = `h$a`.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Writes the box's measure policy, locals, key hash and modifier into the node
            val updater = Updater<androidx.compose.d.p.h>(composer)
            updater.set(measurePolicy, `h$a`.e())
            updater.set(localMap, `h$a`.d())
            updater.init(compositeKeyHash, `h$a`.f())
            updater.reconcile(`h$a`.g())
            updater.set(materializedModifier, `h$a`.c())
            val text = B.a(Strings2.secondColumnHeader(StringIndex.instance), composer, 0)
            val textAlign = androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d())
            ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                aG.b(composer, aG.b).i(), composer, 0, 0, 130046)
            composer.endNode()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the singleLineLabel string from Strings1. Compared with the plain label bodies it also
     * passes p.b(), false and 1, with masks 0, 24960 and 241662.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-465748949Content`(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-465748949, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-465748949.<anonymous> (Settings.kt:1606)")
            }
            val text = B.a(Strings1.singleLineLabel(StringIndex.instance), composer, 0)
            ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                0, 24960, 241662)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shares its argument list and masks with the singleLineLabel body; only the string differs,
     * Strings3.truncatedLabel.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-234813375Content`(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-234813375, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-234813375.<anonymous> (Settings.kt:1673)")
            }
            val text = B.a(Strings3.truncatedLabel(StringIndex.instance), composer, 0)
            ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
                0, 24960, 241662)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * When the body runs, it does no work between starting and ending its trace event, so its
     * group stays empty.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun `lambda-319415121Content`(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-319415121, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-319415121.<anonymous> (Settings.kt:1682)")
            }
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
