package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.d.q
import androidx.compose.b.e.c_2
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.d.v.f.p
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

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

import java.math.BigDecimal

import nrsrestaurant.app.generated.resources.Res
import nrsrestaurant.app.generated.resources.euro

import org.jetbrains.a.a.B

/**
 * Item content for a lazy list: draws group number index as a title and one selectable row per
 * component, with at most one selection per group.
 */
class GroupComponentsItem(
    private val groups: List<GroupWithComponents>,
    private val selectionMap: SnapshotStateMap<String, Components?>,
    private val runningTotal: BigDecimal
) : Function4<c_2, Int, Composer, Int, Unit> {
    override fun invoke(
        `$this$items`: c_2,
        index: Int,
        composer: Composer,
        `$changed`: Int
    ) {
        var `$dirty` = `$changed`
        // Bits 0x6 track the item scope; when the caller did not say whether it changed, ask the
        // composer and mark it changed (0x4) or unchanged (0x2).
        if (`$changed` and 0x6 == 0) `$dirty` =
            `$dirty` or if (composer.changed(`$this$items`)) 0x4 else 0x2
        // Bits 0x30 track index the same way, with 0x20 meaning changed and 0x10 unchanged.
        if (`$changed` and 0x30 == 0) `$dirty` =
            `$dirty` or if (composer.changed(index)) 0x20 else 0x10
        // Skips only when both parameters are known unchanged and the composer allows skipping;
        // the constructor values are not part of this check.
        if (`$dirty` and 0x93 == 0x92 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    802480018,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // Throws if index is outside groups, so the list's item count must match groups.size.
            val group = groups[index]
            composer.startReplaceGroup(1044623806)
            val cGroup = group.components

            // Outer column: group title followed by one row per component
            val columnModifier = androidx.compose.b.i.b_2.a(o_2.b)
            val columnPolicy = q.a(
                androidx.compose.b.d.d_2.c(),
                androidx.compose.d.d_2.a.m(),
                composer,
                0
            )
            // The key hash is stored on the node below so saved state can be matched back to this
            // position.
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            val columnNodeModifier = l_2.a(composer, columnModifier)
            val columnFactory = h.a.a()
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Every startReusableNode here must be closed by endNode in reverse order, or the node
            // tree goes out of step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<h>(composer)
            columnUpdater.set(columnPolicy, h.a.e())
            columnUpdater.set(columnLocals, h.a.d())
            val columnSetKeyHash = h.a.f()
            // Re-applies the key hash only when the node is new or the remembered hash differs, so
            // unchanged recompositions skip the setter.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, columnSetKeyHash)
            }
            columnUpdater.set(columnNodeModifier, h.a.c())

            val titleText = group.group.name
            val titleModifier = Y.a(o_2.b, 0.0f, androidx.compose.d.w.f.c(8.0f), 1)
            val titleFontSize = ae.b(composer, ae.b).i().i()
            by.a(
                titleText, titleModifier, 0L, titleFontSize, null, androidx.compose.d.v.a.t.h(), null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131028
            )
            composer.startReplaceGroup(1735267557)
            val cSubGroup = cGroup
            val size = cSubGroup.size
            // An empty component list leaves just the title in the column.
            for (i in 0 until size) {
                val subGroup = cSubGroup[i]
                val rowModifier = an.a(o_2.b, 0.0f, 1)
                // Selection is keyed by group name, so two groups with the same name share one
                // selection slot.
                val rowSelected = subGroup == selectionMap[group.group.name]

                // Click handler is cached until the group or the component changes
                val invalid = composer.changedInstance(group) or composer.changed(subGroup)
                val cached = composer.rememberedValue()
                val onClick: Function0<Unit>
                // Composer.Empty marks a slot that was never written; reusing it as a lambda would
                // fail the cast.
                if (!invalid && cached !== Composer.Empty) {
                    @Suppress("UNCHECKED_CAST")
                    onClick = cached as Function0<Unit>
                } else {
                    // Selecting a row replaces any earlier choice for this group, because the map
                    // holds one component per group name.
                    val created: Function0<Unit> = {
                        selectionMap[group.group.name] = subGroup
                    }
                    composer.updateRememberedValue(created)
                    onClick = created
                }
                val rowContentModifier = Y.a(
                    androidx.compose.b.i.c_2.a(rowModifier, rowSelected, false, null, onClick, 6),
                    androidx.compose.d.w.f.c(16.0f),
                    androidx.compose.d.w.f.c(8.0f)
                )

                // Selectable row: radio button and component details
                val rowArrangement = androidx.compose.b.d.d_2.a(androidx.compose.d.w.f.c(8.0f))
                val rowPolicy = ai.a(rowArrangement, androidx.compose.d.d_2.a.k(), composer, 54)
                val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val rowLocals = composer.currentCompositionLocalMap
                val rowNodeModifier = l_2.a(composer, rowContentModifier)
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
                val rowUpdater = Updater<h>(composer)
                rowUpdater.set(rowPolicy, h.a.e())
                rowUpdater.set(rowLocals, h.a.d())
                val rowSetKeyHash = h.a.f()
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, rowSetKeyHash)
                }
                rowUpdater.set(rowNodeModifier, h.a.c())
                val rowScope: ak = al.a
                // Same test as rowSelected, so the radio button and the row's selected state
                // always agree.
                val radioSelected = subGroup == selectionMap[group.group.name]
                val radioColors = aA.a.a(AppColors.selectionColor, 0L, 0L, 0L, composer, 6, 14)
                aB.a(radioSelected, null, null, false, radioColors, null, composer, 48, 44)

                // Details column taking the remaining row width
                val detailsModifier = ak.a(rowScope, o_2.b, 1.0f, false, 2, null)
                val detailsPolicy = q.a(
                    androidx.compose.b.d.d_2.c(),
                    androidx.compose.d.d_2.a.m(),
                    composer,
                    0
                )
                val detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val detailsLocals = composer.currentCompositionLocalMap
                val detailsNodeModifier = l_2.a(composer, detailsModifier)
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
                val detailsUpdater = Updater<h>(composer)
                detailsUpdater.set(detailsPolicy, h.a.e())
                detailsUpdater.set(detailsLocals, h.a.d())
                val detailsSetKeyHash = h.a.f()
                if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                    composer.updateRememberedValue(detailsKeyHash)
                    composer.apply(detailsKeyHash, detailsSetKeyHash)
                }
                detailsUpdater.set(detailsNodeModifier, h.a.c())

                // Line with the component name and its price
                val lineModifier = an.a(o_2.b, 0.0f, 1)
                val lineAlignment = androidx.compose.d.d_2.a.k()
                val linePolicy = ai.a(androidx.compose.b.d.d_2.a(), lineAlignment, composer, 48)
                val lineKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val lineLocals = composer.currentCompositionLocalMap
                val lineNodeModifier = l_2.a(composer, lineModifier)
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
                val lineUpdater = Updater<h>(composer)
                lineUpdater.set(linePolicy, h.a.e())
                lineUpdater.set(lineLocals, h.a.d())
                val lineSetKeyHash = h.a.f()
                if (composer.inserting || composer.rememberedValue() != lineKeyHash) {
                    composer.updateRememberedValue(lineKeyHash)
                    composer.apply(lineKeyHash, lineSetKeyHash)
                }
                lineUpdater.set(lineNodeModifier, h.a.c())
                val lineScope: ak = al.a
                val nameText = subGroup.name
                val nameModifier = ak.a(lineScope, o_2.b, 1.0f, false, 2, null)
                val nameOverflow = p.b()
                by.a(
                    nameText, nameModifier, 0L, ae.b(composer, ae.b).j().i(), null, null, null, 0L, null, null, 0L,
                    nameOverflow, false, 1, 0, null, null, composer, 0, 3120, 120820
                )
                val priceFormat = Res.string.euro
                // The shown price is the running total plus this component, e.g. 10.50 + 2.00
                // shows 12.50, not the component price alone.
                val price = runningTotal.add(subGroup.price)
                val priceText = B.a(priceFormat, arrayOf<Any>(price), composer, 0)
                val priceWeight = androidx.compose.d.v.a.t.h()
                val priceModifier = Y.a(o_2.b, androidx.compose.d.w.f.c(8.0f), 0.0f, 0.0f, 0.0f, 14)
                by.a(
                    priceText, priceModifier, 0L, ae.b(composer, ae.b).j().i(), null, priceWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131028
                )
                // Closes, in order, the line row, the details column and the selectable row opened
                // in this loop pass.
                composer.endNode()
                composer.endNode()
                composer.endNode()
            }
            // Closes the replace group opened before the loop, then the outer column node, then
            // the item group.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
