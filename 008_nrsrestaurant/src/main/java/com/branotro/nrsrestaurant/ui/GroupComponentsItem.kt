/*
 * Draws the group at a given index as its name followed by one row per component, and records a
 * tap on a row as that group's choice in a shared SnapshotStateMap keyed by the group's name.
 * invoke gets the index and change flags from its caller. It skips all work when the composer
 * allows skipping and the flags mark nothing as changed. Otherwise it emits a nested node tree:
 * one outer node for the group, and for each component a row node holding a details node, which in
 * turn holds a name-and-price node. Each row compares its component with the map entry for its
 * group, so a new selection replaces the old one and at most one component per group name matches.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.d.q
import androidx.compose.b.e.c_2
import androidx.compose.b.i.b_2
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.d.v.f.p
import androidx.compose.d.w.f
import androidx.compose.material3.aA
import androidx.compose.material3.aB
import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.component_price
import org.jetbrains.a.a.A
import org.jetbrains.a.a.B

// Lazy list item: a group title followed by one selectable row per component.
class GroupComponentsItem(
    private val groups: List<GroupWithComponents>,
    private val selectedComponents: SnapshotStateMap<String, Components>
) : Function4<c_2, Int, Composer, Int, Unit> {

    override fun invoke(scope: c_2, i: Int, composer: Composer, i2: Int) {
        var dirty = i2
        // Fills the dirty mask only where the caller left the bits unset: bits 0x6 record the
        // scope and 0x30 the index, as changed (4 or 32) or unchanged (2 or 16) according to
        // composer.changed.
        if ((i2 and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((i2 and 0x30) == 0) {
            dirty = dirty or if (composer.changed(i)) 32 else 16
        }
        // Skipping needs exactly 0x92 under mask 0x93. For example, i2 = 0x80 with scope and index
        // unchanged gives 0x80|2|16 = 0x92 = 146, so the whole body is skipped if
        // composer.skipping is true.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is active, and traceEventEnd at the end of this
            // branch balances it.
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // The index must be within groups, or List.get throws before any group is started.
            val item = groups[i]
            // Opens the group that is closed by the final endReplaceGroup, after the outer node is
            // ended.
            composer.startReplaceGroup(-109828010)
            val components = item.components

            // Outer column
            val groupModifier = b_2.a(o_2.b)
            val groupPolicy = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
            // The key hash and the local map are captured before the node is started, so they
            // describe this position in the composition.
            val groupKeyHash = composer.compoundKeyHash
            val groupLocalMap = composer.currentCompositionLocalMap
            val groupMaterialized = l_2.a(composer, groupModifier)
            val groupFactory = h.a.a()
            // Checks the applier type before any node is created or reused.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition of this position a new node comes from the factory; on later
            // passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(groupFactory)
            } else {
                composer.useNode()
            }
            val groupUpdater = Updater<h>(composer)
            groupUpdater.set(groupPolicy, h.a.e())
            groupUpdater.set(groupLocalMap, h.a.d())
            val groupKeyHashSetter = h.a.f()
            // The compound key hash is kept in a remembered slot and pushed to the node only on
            // insertion or when it differs, so an unchanged key costs no update on recomposition.
            if (composer.inserting || composer.rememberedValue() != groupKeyHash) {
                composer.updateRememberedValue(groupKeyHash)
                composer.apply(groupKeyHash, groupKeyHashSetter)
            }
            groupUpdater.set(groupMaterialized, h.a.c())

            // The same group name is the key under which the selection is stored in
            // selectedComponents.
            val title = item.group.name
            val titleModifier = Y.a(o_2.b, 0.0f, f.c(8.0f), 1)
            val titleFontSize = ae.b(composer, ae.b).i().i()
            by.a(title, titleModifier, 0L, titleFontSize, null, t.h(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 196656, 0, 131028)

            // This inner group wraps the whole component loop and must end before the outer node's
            // endNode.
            composer.startReplaceGroup(-1048510259)
            val size = components.size
            // An empty component list emits no rows, leaving only the title inside the outer node.
            for (index in 0 until size) {
                val component = components[index]
                val rowModifier = an.a(o_2.b, 0.0f, 1)
                // The component is equal to the map entry for this group's name only if it is the
                // selected one; a missing entry yields null, so no row matches.
                val isSelected = component == selectedComponents[item.group.name]
                // Both checks are always evaluated, because or does not short-circuit. The click
                // lambda captures item and component, so it must be rebuilt when either changes,
                // or a tap would store a stale component.
                val invalid = composer.changed(component) or composer.changedInstance(item)
                val remembered = composer.rememberedValue()
                val onSelect: Any?
                if (!invalid && remembered !== Composer.Empty) {
                    onSelect = remembered
                } else {
                    // Writing to the SnapshotStateMap replaces any earlier choice for this group,
                    // and the comparisons that read the map see the new value.
                    val selectComponent: () -> Unit = { selectedComponents[item.group.name] = component }
                    composer.updateRememberedValue(selectComponent)
                    onSelect = selectComponent
                }
                // The cast holds because this slot position is only ever written with
                // selectComponent.
                @Suppress("UNCHECKED_CAST")
                val paddedRowModifier = Y.a(
                    androidx.compose.b.i.c_2.a(rowModifier, isSelected, false, null, onSelect as () -> Unit, 6),
                    f.c(16.0f), f.c(8.0f)
                )

                // Selectable row
                val rowPolicy = ai.a(androidx.compose.b.d.d_2.a(f.c(8.0f)), androidx.compose.d.d_2.a.k(), composer, 54)
                // Starts the row node, built with the same key-hash and reuse steps as the outer
                // node.
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = l_2.a(composer, paddedRowModifier)
                val rowFactory = h.a.a()
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                val rowUpdater = Updater<h>(composer)
                rowUpdater.set(rowPolicy, h.a.e())
                rowUpdater.set(rowLocalMap, h.a.d())
                val rowKeyHashSetter = h.a.f()
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, rowKeyHashSetter)
                }
                rowUpdater.set(rowMaterialized, h.a.c())
                val rowScope: ak = al.a

                // Repeats the selection comparison against the map for the value passed with the
                // accent colour.
                val radioSelected = component == selectedComponents[item.group.name]
                val accent = AppColors.accent
                aB.a(radioSelected, null, null, false, aA.a.a(accent, 0L, 0L, 0L, composer, 6, 14), null, composer, 48, 44)

                // Details column
                val detailsModifier = ak.a(rowScope, o_2.b, 1.0f, false, 2, null)
                // Starts the details node nested inside the row node.
                val detailsPolicy = q.a(androidx.compose.b.d.d_2.c(), androidx.compose.d.d_2.a.m(), composer, 0)
                val detailsKeyHash = composer.compoundKeyHash
                val detailsLocalMap = composer.currentCompositionLocalMap
                val detailsMaterialized = l_2.a(composer, detailsModifier)
                val detailsFactory = h.a.a()
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(detailsFactory)
                } else {
                    composer.useNode()
                }
                val detailsUpdater = Updater<h>(composer)
                detailsUpdater.set(detailsPolicy, h.a.e())
                detailsUpdater.set(detailsLocalMap, h.a.d())
                val detailsKeyHashSetter = h.a.f()
                if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                    composer.updateRememberedValue(detailsKeyHash)
                    composer.apply(detailsKeyHash, detailsKeyHashSetter)
                }
                detailsUpdater.set(detailsMaterialized, h.a.c())

                // Name and price row
                val lineModifier = an.a(o_2.b, 0.0f, 1)
                // Starts the line node nested inside the details node, holding the name and the
                // price.
                val linePolicy = ai.a(androidx.compose.b.d.d_2.a(), androidx.compose.d.d_2.a.k(), composer, 48)
                val lineKeyHash = composer.compoundKeyHash
                val lineLocalMap = composer.currentCompositionLocalMap
                val lineMaterialized = l_2.a(composer, lineModifier)
                val lineFactory = h.a.a()
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(lineFactory)
                } else {
                    composer.useNode()
                }
                val lineUpdater = Updater<h>(composer)
                lineUpdater.set(linePolicy, h.a.e())
                lineUpdater.set(lineLocalMap, h.a.d())
                val lineKeyHashSetter = h.a.f()
                if (composer.inserting || composer.rememberedValue() != lineKeyHash) {
                    composer.updateRememberedValue(lineKeyHash)
                    composer.apply(lineKeyHash, lineKeyHashSetter)
                }
                lineUpdater.set(lineMaterialized, h.a.c())
                val lineScope: ak = al.a

                // The name uses the overflow setting from p.b().
                val name = component.name
                val nameModifier = ak.a(lineScope, o_2.b, 1.0f, false, 2, null)
                val nameOverflow = p.b()
                by.a(name, nameModifier, 0L, ae.b(composer, ae.b).j().i(), null, null, null, 0L, null, null, 0L,
                    nameOverflow, false, 1, 0, null, null, composer, 0, 3120, 120820)

                val priceResource: A = Res.string.component_price
                // component.price is the only argument supplied with the component_price string
                // resource.
                val priceText = B.a(priceResource, arrayOf<Any?>(component.price), composer, 0)
                val priceWeight = t.h()
                val priceModifier = Y.a(o_2.b, f.c(8.0f), 0.0f, 0.0f, 0.0f, 14)
                by.a(priceText, priceModifier, 0L, ae.b(composer, ae.b).j().i(), null, priceWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131028)
                // Ends the three nodes this iteration opened, innermost first: line, details, then
                // row.
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
            // Closes the inner loop group.
            composer.endReplaceGroup()
            // Ends the outer group node.
            composer.endNode()
            // Closes the replace group opened after the item was looked up.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
