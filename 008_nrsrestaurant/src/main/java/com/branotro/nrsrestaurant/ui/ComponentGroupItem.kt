/*
 * Renders one entry of a list of component groups. The group at the given index becomes a column
 * with the group name on top and one selectable row per component beneath it. Each row shows a
 * radio indicator, the component name and a price. Clicking a row runs a remembered
 * SelectComponent handler that is given the shared selectedComponents map. Selection is read from
 * that map by group name, and every node is opened and closed on the Composer by hand, so the
 * start and end calls must stay balanced and in the same order.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.d.q
import androidx.compose.b.e.c_2
import androidx.compose.d.l.M
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.d.v.f.p
import androidx.compose.d.w.f
import androidx.compose.material3.aA
import androidx.compose.material3.aB
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateMap

import app.shared.generated.resources.Res
import app.shared.generated.resources.priceFormat

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

import java.math.BigDecimal

import kotlin.Unit
import kotlin.jvm.functions.Function4

import org.jetbrains.a.a.A
import org.jetbrains.a.a.B

/**
 * Composable item content that is called with an item scope and an index. groups is indexed by
 * that index, selectedComponents maps a group name to its chosen component (or null), and total is
 * added to every component price before it is shown.
 */
class ComponentGroupItem(
    private val groups: List<GroupWithComponents>,
    private val selectedComponents: SnapshotStateMap<String, Components?>,
    private val total: BigDecimal
) : Function4<c_2, Int, Composer, Int, Unit> {
    /**
     * Emits the column for groups[index] and, inside it, a row for each component in list order. A
     * call skips all of this only when the skip test on the dirty bits passes.
     */
    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The bits masked by 6 carry the state of itemScope. When the caller left them at 0, the
        // composer is asked, and the result is recorded as 4 for changed or 2 for unchanged.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        // The same is done for index, in the bits masked by 48, recording 32 for changed or 16 for
        // unchanged.
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: both parameters unchanged gives 2 + 16 = 18, and with bit 128 from changed the
        // masked value is 146. The body is skipped only then, with bit 1 clear, and only if the
        // composer allows skipping.
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing runs only while a trace is in progress and is paired with traceEventEnd at the
        // bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                802480018,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
            )
        }
        // There is no bounds check, so an index outside groups throws before any group is started.
        val groupWithComps = groups[index]
        // Item-level group, closed by the last endReplaceGroup.
        composer.startReplaceGroup(1044623806)
        val components = groupWithComps.components

        // Outer column holding the group title and its selectable components
        val columnModifier = androidx.compose.b.i.b_2.a(o_2.b)
        val columnPolicy: M = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
        val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = l_2.a(composer, columnModifier)
        val columnFactory = h.a.a()
        // Each node is checked against the applier before it is created or reused.
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created on first composition, and the existing one is reused on
        // recomposition.
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = Updater.constructor_impl(composer)
        Updater.set_impl(columnUpdater, columnPolicy, h.a.e())
        Updater.set_impl(columnUpdater, columnLocals, h.a.d())
        val columnSetKeyHash = h.a.f()
        // The key hash is written only for a new node or when it differs from the remembered
        // value, which avoids a redundant apply.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        Updater.set_impl(columnUpdater, columnMaterialized, h.a.c())

        // The title is the group name, the same string used as the selection key.
        val title = groupWithComps.group.name
        val titleModifier = Y.a(o_2.b, 0.0f, f.c(8.0f), 1)
        val titleColor = ae.b(composer, ae.b).i().i()
        by.a(
            title, titleModifier, 0L, titleColor, null, androidx.compose.d.v.a.t.h(), null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 196656, 0, 131028
        )

        // The component loop gets its own group, closed before the column node, so a changing
        // component count stays inside it.
        composer.startReplaceGroup(1735267557)
        val size = components.size
        for (i in 0 until size) {
            val component = components[i]
            val fillModifier = an.a(o_2.b, 0.0f, 1)
            // A component counts as selected when it equals the map entry for its group name. A
            // missing key yields null and nothing is selected. Two groups with the same name share
            // one entry.
            val selected = component == selectedComponents[groupWithComps.group.name]

            // Remember the click handler per group and component
            val invalid = composer.changedInstance(groupWithComps) or composer.changed(component)
            val remembered = composer.rememberedValue()
            val onClick: () -> Unit
            // The stored handler is reused only when neither groupWithComps (compared by instance)
            // nor component changed and the slot already holds a value; otherwise a new one is
            // stored. The slots are positional, one per component in loop order.
            if (!invalid && remembered !== Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                onClick = remembered as () -> Unit
            } else {
                val created: () -> Unit =
                    ComponentGroupViewModel.SelectComponent(selectedComponents, groupWithComps, component)
                composer.updateRememberedValue(created)
                onClick = created
            }

            // Selectable row with radio button and component details
            val rowModifier = Y.a(
                androidx.compose.b.i.c_2.a(fillModifier, selected, false, null, onClick, 6),
                f.c(16.0f),
                f.c(8.0f)
            )
            val rowArrangement = androidx.compose.b.d.d_2.a(f.c(8.0f))
            val rowPolicy: M = ai.a(rowArrangement, androidx.compose.d.d_2.a.k(), composer, 54)
            val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = l_2.a(composer, rowModifier)
            val rowFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(rowUpdater, rowPolicy, h.a.e())
            Updater.set_impl(rowUpdater, rowLocals, h.a.d())
            val rowSetKeyHash = h.a.f()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            Updater.set_impl(rowUpdater, rowMaterialized, h.a.c())

            val rowScope: ak = al.a
            // This repeats the selection test from above, so the radio indicator and the clickable
            // row agree.
            val radioSelected = component == selectedComponents[groupWithComps.group.name]
            aB.a(
                radioSelected, null, null, false,
                aA.a.a(AppColors.selectedColor, 0L, 0L, 0L, composer, 6, 14),
                null, composer, 48, 44
            )

            // Column taking the remaining width of the row
            val detailsModifier = ak.a(rowScope, o_2.b, 1.0f, false, 2, null)
            val detailsPolicy: M = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
            val detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val detailsLocals = composer.currentCompositionLocalMap
            val detailsMaterialized = l_2.a(composer, detailsModifier)
            val detailsFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(detailsFactory)
            } else {
                composer.useNode()
            }
            val detailsUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(detailsUpdater, detailsPolicy, h.a.e())
            Updater.set_impl(detailsUpdater, detailsLocals, h.a.d())
            val detailsSetKeyHash = h.a.f()
            if (detailsUpdater.inserting || detailsUpdater.rememberedValue() != detailsKeyHash) {
                detailsUpdater.updateRememberedValue(detailsKeyHash)
                detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash)
            }
            Updater.set_impl(detailsUpdater, detailsMaterialized, h.a.c())

            // Row with component name and price
            val lineModifier = an.a(o_2.b, 0.0f, 1)
            val linePolicy: M = ai.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.k(), composer, 48)
            val lineKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val lineLocals = composer.currentCompositionLocalMap
            val lineMaterialized = l_2.a(composer, lineModifier)
            val lineFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(lineFactory)
            } else {
                composer.useNode()
            }
            val lineUpdater = Updater.constructor_impl(composer)
            Updater.set_impl(lineUpdater, linePolicy, h.a.e())
            Updater.set_impl(lineUpdater, lineLocals, h.a.d())
            val lineSetKeyHash = h.a.f()
            if (lineUpdater.inserting || lineUpdater.rememberedValue() != lineKeyHash) {
                lineUpdater.updateRememberedValue(lineKeyHash)
                lineUpdater.apply(lineKeyHash, lineSetKeyHash)
            }
            Updater.set_impl(lineUpdater, lineMaterialized, h.a.c())

            val lineScope: ak = al.a
            val name = component.name
            val nameModifier = ak.a(lineScope, o_2.b, 1.0f, false, 2, null)
            val ellipsis = p.b()
            by.a(
                name, nameModifier, 0L, ae.b(composer, ae.b).j().i(), null, null, null, 0L, null, null, 0L,
                ellipsis, false, 1, 0, null, null, composer, 0, 3120, 120820
            )
            val priceResource: A = Res.Strings.priceFormat
            // The shown price is the running total plus this component. For example, a total of
            // 10.00 and a price of 2.50 gives 12.50. BigDecimal.add keeps the larger scale of the
            // two values.
            val price = total.add(component.price)
            // The sum is formatted through the priceFormat string resource as its only argument.
            val priceText = B.a(priceResource, arrayOf<Any>(price), composer, 0)
            val boldWeight = androidx.compose.d.v.a.t.h()
            val priceModifier = Y.a(o_2.b, f.c(8.0f), 0.0f, 0.0f, 0.0f, 14)
            by.a(
                priceText, priceModifier, 0L, ae.b(composer, ae.b).j().i(), null, boldWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131028
            )
            // These three calls close the nodes in reverse order: the name and price row, then the
            // details column, then the selectable row.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        }
        // This closes the loop group opened before the components.
        composer.endReplaceGroup()
        // This closes the outer column node.
        composer.endNode()
        // This closes the item group opened just after the index lookup.
        composer.endReplaceGroup()
        // The trace end mirrors the conditional traceEventStart.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
