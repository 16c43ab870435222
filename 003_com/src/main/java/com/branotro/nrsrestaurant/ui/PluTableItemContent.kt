package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.J
import androidx.compose.b.d.L
import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.b.e.c_2
import androidx.compose.d.f.y
import androidx.compose.d.o_2
import androidx.compose.material3.bi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.state.RetailState

// Lazy-list item: a card for one PLU table, highlighted when the table is selected.
class PluTableItemContent(
    private val items: List<PLUTable>,
    private val orderState: RetailState,
    private val spacing: Float
) : (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(scope: c_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 6 carry the scope's change state; when unset, ask the composer and record 4 for
        // changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Bits 0x30 do the same for the index: 32 for changed, 16 for unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 means both arguments are known unchanged, so the whole item may be skipped when the
        // composer allows it.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val item = items.get(index)
            val itemDirty = (0xe and dirty) or (0x70 and dirty)
            composer.startReplaceGroup(-1485642905)
            // The remembered select action is rebuilt when the state instance, the index or the
            // item instance changes, so it never acts on a stale table.
            val invalid = composer.changedInstance(orderState) or
                ((((itemDirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (itemDirty and 0x30) == 32) or
                composer.changedInstance(item)
            val remembered = composer.rememberedValue()
            val onSelect: () -> Unit
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (!invalid && remembered !== Composer.Empty) {
                onSelect = remembered as () -> Unit
            } else {
                val action = PluTableSelectAction(orderState, index, item)
                composer.updateRememberedValue(action)
                onSelect = action
            }
            // The semantics callback holds no captured state, so it is remembered once and never
            // replaced.
            var semantics = composer.rememberedValue()
            if (semantics === Composer.Empty) {
                semantics = PluTableSemantics
                composer.updateRememberedValue(semantics)
            }
            val clickable = c_2.a(scope, y.a(o_2.b, semantics as (Any?) -> Unit), null, null, null, 7, null)
            val background = J.b(an.a(clickable, 0.0f, 1), L.a)
            val padded = Y.a(background, 0.0f, androidx.compose.d.w.f.c(2.0f), 1)
            val shape = androidx.compose.material3.l.a(composer, androidx.compose.material3.l.b)

            val cardContainerColor: Long
            // Each colour branch opens its own replace group so the composer can tell the selected
            // and unselected layouts apart.
            if (item.isSelected) {
                composer.startReplaceGroup(783366166)
                composer.endReplaceGroup()
                cardContainerColor = AppColors.selectedContainer
            } else {
                composer.startReplaceGroup(783367646)
                val themeColor = androidx.compose.material3.l.a.d(composer, androidx.compose.material3.l.b).a()
                composer.endReplaceGroup()
                cardContainerColor = themeColor
            }
            val cardContentColor: Long
            if (item.isSelected) {
                composer.startReplaceGroup(783370005)
                composer.endReplaceGroup()
                cardContentColor = androidx.compose.d.h.l.f()
            } else {
                composer.startReplaceGroup(783371452)
                val themeColor = androidx.compose.material3.l.a.d(composer, androidx.compose.material3.l.b).b()
                composer.endReplaceGroup()
                cardContentColor = themeColor
            }

            bi.a(
                onSelect, padded, false, shape, cardContainerColor, cardContentColor,
                androidx.compose.d.w.f.c(2.0f), androidx.compose.d.w.f.c(2.0f),
                null, null,
                rememberComposableLambda(770764859, true, PluTableLabelContent(item, spacing), composer, 54),
                composer, 14155776, 6, 772
            )
            // Closes the group opened before the remember calls; it must stay paired with that
            // start.
            composer.endReplaceGroup()
        }
    }
}
