/*
 * Builds the body lambda for each item of a lazy staggered grid. For an index, it looks up the
 * item, remembers a StaggeredGridItemJob tied to the controller, index, scope and shared job
 * state, and wraps the caller's itemContent in DraggableGridItem with a drag modifier. Composer
 * change bits let it skip when nothing changed.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.an
import androidx.compose.b.e.c.k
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
import kotlin.jvm.functions.Function6

fun <T : Any> StaggeredGridItemsContent(
    items: List<T>,
    controller: TableService,
    scope: CoroutineScope,
    job: MutableState<Job?>,
    itemContent: Function6<k, Int, Int, T, Composer, Int, Unit>
): k.(Int, Composer, Int) -> Unit = { index, composer, c ->
    var dirty = c
    if (c and 6 == 0) {
        // Bit 4 marks the receiver changed and bit 2 marks it unchanged, but only when the caller
        // did not already supply this state.
        dirty = dirty or if (composer.changed(this)) 4 else 2
    }
    if (c and 48 == 0) {
        dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    if (dirty and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -1466459515, dirty, -1,
                "androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed.<anonymous> (LazyStaggeredGridDsl.kt:444)"
            )
        }
        // An index outside items throws.
        val o = items[index]
        // Keeps only the receiver and index change bits.
        val it = dirty and 14 or (dirty and 112)
        composer.startReplaceGroup(-1272098070)
        // Reuse the remembered drag handler unless controller, index or scope changed
        val invalid = composer.changedInstance(controller) or
                ((it and 112 xor 48) > 32 && composer.changed(index) || it and 48 == 32) or
                composer.changedInstance(scope)
        // Rebuilds the handler when it is invalidated or nothing was remembered yet, then stores
        // it for later passes.
        val rv = composer.rememberedValue()
        val drawObj = if (!invalid && rv != Composer.Empty) {
            rv
        } else {
            StaggeredGridItemJob(
                controller = controller,
                index = index,
                job = job,
                scope = scope
            ).also(composer::updateRememberedValue)
        }
        val dragModifier = M.a(o_2.b, controller, drawObj as C)
        DraggableGridItem(
            this, controller, index,
            an.a(an.a(o_2.b, 0f, 1), null, false, 3),
            rememberComposableLambda(
                830106922, true,
                StaggeredGridItemContent(itemContent, dragModifier, index, o),
                composer, 54
            ),
            composer, 0x6c00 or (14 and it) or (896 and (it shl 3)), 0
        )
        // Closes the group opened before the remember logic, so both calls must stay paired.
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
