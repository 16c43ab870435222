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
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

/**
 * Grid cell content for one component: a clickable row with a checkbox and the component
 * description, whose checked state is membership in selectedComponents.
 */
class ComponentsGridItem(
    private val components: List<Components>,
    private val selectedComponents: SnapshotStateList<Components>
) : Function4<m, Int, Composer, Int, Unit> {
    override operator fun invoke(p1: m, p2: Int, p3: Composer, p4: Int) {
        val `$this$items$iv` = p1
        val index = p2
        val `$composer` = p3
        var `$dirty` = p4
        // When the caller has not settled whether the scope argument changed, ask the composer and
        // record 4 for changed or 2 for unchanged in the low bits.
        if (p4 and 6 == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items$iv`)) 4 else 2
        }
        // The index uses the next bit pair: 32 means changed and 16 means unchanged, so the two
        // arguments never share bits.
        if (p4 and 0x30 == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(index)) 32 else 16
        }
        // Masking with 0x93 keeps both "unchanged" markers and bit 0. Only when the result is
        // exactly 146 (128 + 16 + 2) and the composer allows skipping is the whole cell reused.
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
            // A throwing list access means an index outside components, so the list size must
            // match the item count given to the grid.
            val item = components.get(index)
            val `$changed` = 0xe and `$dirty`
            `$composer`.startReplaceGroup(779968542)
            val paddedModifier = Y.a(an.a(o_2.b, 0.0f, 1), f.c(1.0f))
            // The click handler is re-created when the selection list or the item changes
            val invalidOnClick = `$composer`.changed(selectedComponents) or
                ((`$changed` and 0x70 xor 0x30) > 32 && `$composer`.changed(item) || `$changed` and 0x30 == 32)
            // rememberedValue reads slots in call order, so this read and the one before the
            // checkbox must stay in the same sequence.
            val rememberedOnClick = `$composer`.rememberedValue()
            val onClick: Any?
            if (!invalidOnClick && rememberedOnClick !== Composer.Empty) {
                onClick = rememberedOnClick
            } else {
                val componentClickHandler: Function0<Unit> = ComponentClickHandler(
                    selectedComponents = selectedComponents,
                    item = item
                )
                `$composer`.updateRememberedValue(componentClickHandler)
                onClick = componentClickHandler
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
            // Row node holding the checkbox and the description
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
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids a redundant apply on each recomposition.
            if (`$composer`.inserting || `$composer`.rememberedValue() != currentCompositeKeyHash) {
                `$composer`.updateRememberedValue(currentCompositeKeyHash)
                `$composer`.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materializedModifier, h.a.c())
            // Checked state comes from the snapshot list, so changing selectedComponents
            // recomposes the cell.
            val checked = selectedComponents.contains(item)
            // The checkbox callback uses the same invalidation rule as the row click, so both stay
            // bound to the same list and item.
            val invalidOnCheckedChange = `$composer`.changed(selectedComponents) or
                ((`$changed` and 0x70 xor 0x30) > 32 && `$composer`.changed(item) || `$changed` and 0x30 == 32)
            val rememberedOnCheckedChange = `$composer`.rememberedValue()
            val onCheckedChange: Any?
            if (!invalidOnCheckedChange && rememberedOnCheckedChange !== Composer.Empty) {
                onCheckedChange = rememberedOnCheckedChange
            } else {
                val componentSelectToggle: Function1<Boolean, Unit> = ComponentSelectToggle(
                    selectedComponents = selectedComponents,
                    item = item
                )
                `$composer`.updateRememberedValue(componentSelectToggle)
                onCheckedChange = componentSelectToggle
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
                item.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                `$composer`, 0, 0, 131070
            )
            // endNode and endReplaceGroup must close startReusableNode and startReplaceGroup in
            // reverse order, or the slot table becomes unbalanced.
            `$composer`.endNode()
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
