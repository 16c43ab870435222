/*
 * Adapts the caller's item content to the slot that DraggableItem fills. When called with a
 * content scope and a selection flag, it calls content with the modifier, the flag, and the index
 * and item captured at construction.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.s
import androidx.compose.d.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function6

internal class ItemContentWrapper(
    private val content: Function6<o_2, Boolean, Int, Any?, Composer, Int, Unit>,
    private val dragController: o_2,
    private val index: Int,
    private val item: Any?
) : Function4<s, Boolean, Composer, Int, Unit> {
    override fun invoke(contentScope: s, isSelected: Boolean, composer: Composer, changed: Int) {
        // Mark the selection flag as changed or unchanged unless the caller already knows
        var dirty = changed
        // Bits 32 and 16 mark the selection flag as changed or unchanged; if the caller has
        // already set the 0x30 group, no check is made here.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(isSelected)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2122480728,
                    dirty,
                    -1,
                    "com.branotro.nrsrestaurant.components.DraggableLazyGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DraggableLazyGrid.kt:132)"
                )
            }
            // Only the selection flag's bits are passed on, because they already sit in the 0x70
            // group that matches content's second parameter; its other parameters get no change
            // information.
            content(dragController, isSelected, index, item, composer, 0x70 and dirty)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
