package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ai
import androidx.compose.b.c.an
import androidx.compose.b.c.s
import androidx.compose.c.a.a_2
import androidx.compose.d.ae
import androidx.compose.d.br
import androidx.compose.e.k.M
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import app.resources.ComposeResources
import app.generated.shared.resources.StringAccessors
import org.jetbrains.a.a.B

// A new node is created only on first insertion; on recomposition the existing node is
/**
 * Builds a box holding a row of an icon and text; two nodes are opened and both must be closed
 * before returning.
 */
internal class RetailCardContent : Function3<s, Composer, Int, Unit> {
    override operator fun invoke(scope: s, composer: Composer, changed: Int) {
        if ((changed and 0x11 != 16 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1264923820,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1264923820.<anonymous> (RetailScreen.kt:2498)"
                )
            }
            // Outer layout node: full width, padded by 4dp
            val outerModifier: m_2 = Y.a(an.c(m_2.b, 0.0f, 1), androidx.compose.e.t.f.c(4.0f))
            val outerAlignment: androidx.compose.e.c_2 = androidx.compose.e.c_2.a.e()
            // The false argument is passed alongside the alignment to build the box measure
            // policy; the box itself is wrapped by outerModifier above.
            val outerMeasurePolicy: M = androidx.compose.b.c.j.a(outerAlignment, false)
            // The composite key hash is stored on the node so saved state can be matched to this
            // position.
            val outerKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val outerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val outerMaterialized: m_2 = androidx.compose.e.j.a(composer, outerModifier)
            val outerFactory = androidx.compose.e.m.h.a.a()
            // Node creation needs an applier of the expected kind; anything else fails here before
            // a node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // The node is opened here and closed by the second endNode at the end; moving either
            // unbalances the tree.
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            val outerUpdater: Composer = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(outerUpdater, outerMeasurePolicy, androidx.compose.e.m.h.a.e())
            Updater.`set-impl`(outerUpdater, outerLocals, androidx.compose.e.m.h.a.d())
            val outerSetKeyHash = androidx.compose.e.m.h.a.f()
            // The key hash is written only on insert or when it differs from the remembered one,
            // avoiding a redundant node update.
            if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerSetKeyHash)
            }
            // The materialized modifier is set last, after the measure policy and locals are in
            // place.
            Updater.`set-impl`(outerUpdater, outerMaterialized, androidx.compose.e.m.h.a.c())

            // Inner layout node: icon followed by text
            val rowAlignment: androidx.compose.e.c_2.c_3 = androidx.compose.e.c_2.a.k()
            val rowArrangement: androidx.compose.b.c.d.f = androidx.compose.b.c.d.e()
            // 54 is the changed mask for the two constant layout arguments, letting the policy be
            // cached.
            val rowMeasurePolicy: M = ai.a(rowArrangement, rowAlignment, composer, 54)
            val rowKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // The row has no modifier of its own; it fills only what the padded box gives it.
            val rowMaterialized: m_2 = androidx.compose.e.j.a(composer, m_2.b)
            val rowFactory = androidx.compose.e.m.h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater: Composer = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(rowUpdater, rowMeasurePolicy, androidx.compose.e.m.h.a.e())
            Updater.`set-impl`(rowUpdater, rowLocals, androidx.compose.e.m.h.a.d())
            val rowSetKeyHash = androidx.compose.e.m.h.a.f()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            Updater.`set-impl`(rowUpdater, rowMaterialized, androidx.compose.e.m.h.a.c())

            // Icon with 8dp end padding only; mask 11 defaults start, top and bottom, separating
            // the icon from the text.
            ae.a(
                androidx.compose.c.a.b.b_2.a(a_2.b_2.a),
                null,
                Y.a(m_2.b, 0.0f, 0.0f, androidx.compose.e.t.f.c(8.0f), 0.0f, 11),
                0L,
                composer,
                432,
                8
            )
            br.a(
                B.a(StringAccessors.getRetailCardText(ComposeResources.Strings), composer, 0),
                null, 0L, 0L, null, null, null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null, null, composer, 0, 0,
                131070
            )
            // Closes the row node; the following call closes the box, in reverse of their opening
            // order.
            composer.endNode()
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailCardContent = RetailCardContent()
    }
}
