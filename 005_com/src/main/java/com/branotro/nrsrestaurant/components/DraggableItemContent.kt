/*
 * Builds one cell of an indexed grid. Called with an item scope and an index, it looks up the item
 * and remembers a DragHandler built from the drag controller, index, shared job state and
 * coroutine scope. It joins that handler with the controller into a modifier through M.a and
 * passes content wrapped in an ItemContentWrapper to DraggableItem. Every handler created here
 * shares the one job state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.e.a.m
import androidx.compose.d.j.c.C
import androidx.compose.d.j.c.M
import androidx.compose.d.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function6

class DraggableItemContent(
    private val items: List<Any>,
    private val dragController: DragSelectState,
    private val scope: CoroutineScope,
    private val state: MutableState<Job?>,
    private val content: Function6<o_2, Boolean, Int, Any?, Composer, Int, Unit>
) : Function4<m, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: m,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Mark the item scope and index as changed or unchanged unless the caller already knows
        var dirty = changed
        // Each parameter has its own flag bits, where 4 or 32 means changed and 2 or 16 means
        // unchanged; a zero group means the caller left the check to this method.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146 and the composer allows
        // skipping; otherwise the cell is built again.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1942245546,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)"
                )
            }
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[index]
            val itemDirty = (0xe and dirty) or (0x70 and dirty)
            // Index check example: bits 16 give 16 xor 0x30 = 32, which is not above 32, so the
            // index counts as unchanged; bits 32 count as changed; bits 0 give 48, so
            // composer.changed(index) decides.
            composer.startReplaceGroup(-1853723356)
            // Reuse the remembered handler while the controller, index and scope stay the same
            val invalid = composer.changedInstance(dragController) or
                ((((itemDirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (itemDirty and 0x30) == 32) or
                composer.changedInstance(scope)
            val remembered = composer.rememberedValue()
            // Whenever invalid is true a new handler replaces the remembered one, so the cached
            // handler never keeps an old index, controller or scope.
            val dragHandler: C = if (!invalid && remembered !== Composer.Empty) {
                remembered as C
            } else {
                DragHandler(
                    dragController = dragController,
                    index = index,
                    jobState = state,
                    scope = scope
                ).also { composer.updateRememberedValue(it) }
            }
            val modifier: o_2 = M.a(o_2.b, dragController, dragHandler)

            // The item-scope bits pass through unchanged, and the index bits move left by three,
            // so 16 becomes 128 in the 0x380 group.
            itemScope.DraggableItem(
                dragController,
                index,
                null,
                rememberComposableLambda(
                    -2122480728,
                    true,
                    ItemContentWrapper(
                        content = content,
                        dragController = modifier,
                        index = index,
                        item = item
                    ),
                    composer,
                    54
                ),
                composer,
                0x6000 or (0xe and itemDirty) or (0x380 and (itemDirty shl 3)),
                4
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
