package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.Y
import androidx.compose.b.d.ai
import androidx.compose.b.d.an
import androidx.compose.b.e.a.m
import androidx.compose.b.q
import androidx.compose.d.h.l
import androidx.compose.d.l_2
import androidx.compose.d.n.h
import androidx.compose.d.o_2
import androidx.compose.d.w.f
import androidx.compose.material3.by
import androidx.compose.material3.r
import androidx.compose.material3.s
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

/**
 * Grid cell content for one group with components: a clickable row with a checkbox and the group's
 * description, checked when the group is in selectedGroups.
 */
class GroupComponentsGridItem(
    private val groups: List<GroupWithComponents>,
    private val selectedGroups: SnapshotStateList<GroupWithComponents>
) : Function4<m, Int, Composer, Int, Unit> {
    override operator fun invoke(p1: m, p2: Int, p3: Composer, p4: Int) {
        val `$this$items$iv` = p1
        val index = p2
        val `$composer` = p3
        var `$dirty` = p4
        // Bits 4 and 2 record changed or unchanged for the scope argument, and they are filled in
        // only when the caller left them unset.
        if (p4 and 6 == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items$iv`)) 4 else 2
        }
        // Bits 32 and 16 record the same for the index.
        if (p4 and 0x30 == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(index)) 32 else 16
        }
        // A value of 146 under mask 0x93 means both arguments are unchanged and no forced
        // recompose is pending, so the cell can be skipped.
        if (`$dirty` and 0x93 == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)"
                )
            }
            // The index must be inside groups, so the grid's item count must come from this same
            // list.
            val item = groups.get(index)
            `$composer`.startReplaceGroup(499640817)
            val paddedModifier = Y.a(an.a(o_2.b, 0.0f, 1), f.c(1.0f))
            // The click handler is re-created when the selection list or the group changes
            val invalidOnClick = `$composer`.changed(selectedGroups) or `$composer`.changedInstance(item)
            // Slot reads follow call order, so the click handler read must stay before the
            // checkbox handler read.
            val rememberedOnClick = `$composer`.rememberedValue()
            val onClick: Any?
            if (!invalidOnClick && rememberedOnClick !== Composer.Empty) {
                onClick = rememberedOnClick
            } else {
                val groupSelectClickHandler: Function0<Unit> = GroupSelectClickHandler(
                    selectedGroups = selectedGroups,
                    group = item
                )
                `$composer`.updateRememberedValue(groupSelectClickHandler)
                onClick = groupSelectClickHandler
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = q.a(paddedModifier, false, null, null, onClick as Function0<Unit>, 7)
            val verticalAlignment = androidx.compose.d.d_2.a.k()
            val measurePolicy = ai.a(androidx.compose.b.d.d_2.a(), verticalAlignment, `$composer`, 48)
            val currentCompositeKeyHash = `$composer`.compoundKeyHash
            val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
            val materializedModifier = l_2.a(`$composer`, clickableModifier)
            val factory = h.a.a()
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            // Row node holding the checkbox and the group description
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            val updater = Updater<h>(`$composer`)
            updater.set(measurePolicy, h.a.e())
            updater.set(currentCompositionLocalMap, h.a.d())
            val setCompositeKeyHash = h.a.f()
            // The compound key hash is pushed to the node only on insert or when it differs from
            // the stored one.
            if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
                `$composer`.updateRememberedValue(currentCompositeKeyHash)
                `$composer`.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, h.a.c())
            // contains uses equals, so two equal groups in the list both show as checked.
            val checked = selectedGroups.contains(item)
            // Same invalidation as the row click, so the row and the checkbox always act on the
            // same group and list.
            val invalidOnCheckedChange = `$composer`.changed(selectedGroups) or `$composer`.changedInstance(item)
            val rememberedOnCheckedChange = `$composer`.rememberedValue()
            val onCheckedChange: Any?
            if (!invalidOnCheckedChange && rememberedOnCheckedChange !== Composer.Empty) {
                onCheckedChange = rememberedOnCheckedChange
            } else {
                val groupSelectToggle: Function1<Boolean, Unit> = GroupSelectToggle(
                    selectedGroups = selectedGroups,
                    group = item
                )
                `$composer`.updateRememberedValue(groupSelectToggle)
                onCheckedChange = groupSelectToggle
            }
            @Suppress("UNCHECKED_CAST")
            s.a(
                checked,
                onCheckedChange as Function1<Boolean, Unit>,
                null,
                false,
                r.a.a(AppColors.checkedColor, 0L, l.f(), 0L, 0L, 0L, `$composer`, 390, 58),
                null,
                `$composer`,
                0,
                44
            )
            by.a(
                item.group.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                `$composer`, 0, 0, 131070
            )
            `$composer`.endNode()
            // The closing calls must mirror the opening node and replace group in reverse order.
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
