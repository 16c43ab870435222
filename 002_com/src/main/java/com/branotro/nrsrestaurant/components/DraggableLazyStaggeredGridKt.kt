package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Modifier

import androidx.compose.b.a.Q
import androidx.compose.b.a.q
import androidx.compose.b.a.z
import androidx.compose.b.c.Y
import androidx.compose.b.c.aa
import androidx.compose.b.c.s
import androidx.compose.b.c.t
import androidx.compose.b.d.c.F
import androidx.compose.b.d.c.H
import androidx.compose.b.d.c.i
import androidx.compose.b.d.c.m
import androidx.compose.e.f.f
import androidx.compose.e.g.w
import androidx.compose.e.g.x
import androidx.compose.e.i.c.G
import androidx.compose.e.i.c.L
import androidx.compose.e.i.c.y
import androidx.compose.e.m_2
import androidx.compose.e.v
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun <T> DraggableLazyStaggeredGrid(
    items: List<T>,
    columns: H,
    modifier: m_2 = Modifier,
    onSwap: (Int, Int) -> Unit,
    contentPadding: aa = Y.a(androidx.compose.e.t.f(0.0f)),
    reverseLayout: Boolean = false,
    spacing: androidx.compose.e.t.f = androidx.compose.e.t.f(0.0f),
    arrangement: androidx.compose.b.c.d.e_2 = androidx.compose.b.c.d.a(androidx.compose.e.t.f(0.0f)),
    flingBehavior: z = Q.a(),
    userScrollEnabled: Boolean = true,
    dragEnabled: Boolean = true,
    itemContent: @Composable (Boolean, Int, T) -> Unit
) {
    val dragJob = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val gridState = F.a()
    val dragScope = rememberCoroutineScope()
    // The drag state is recreated only when the grid state changes, so the selection survives
    // recomposition.
    val dragState = remember(gridState) { DragGridState(gridState = gridState, dragScope = dragScope, onSwap = onSwap) }
    val scrollModifier = desktopLazyVerticalState(modifier, gridState)
    // With dragging disabled, no pointer input is attached and the grid only scrolls.
    val draggableModifier = if (dragEnabled) {
        L.a(Modifier, dragState) {
            q.a(
                this,
                { offset -> dragState.selectItemAt(offset.a()) },
                { cancelDragJob(dragState, dragJob) },
                { cancelDragJob(dragState, dragJob) },
                { change, offset -> onDragGesture(dragState, this, dragJob, coroutineScope, change, offset) }
            )
        }
    } else Modifier
    val combinedModifier = scrollModifier.a(draggableModifier)
    androidx.compose.b.d.c.f.a(
        columns,
        combinedModifier,
        gridState,
        contentPadding,
        reverseLayout,
        spacing,
        arrangement,
        flingBehavior,
        userScrollEnabled
    ) {
        buildItems(items, dragState, itemContent, this)
    }
}

private fun <T> buildItems(
    items: List<T>,
    dragState: DragGridState,
    itemContent: @Composable (Boolean, Int, T) -> Unit,
    builder: androidx.compose.b.d.c.y
) {
    val itemsCount = items.size
    builder.a(
        itemsCount,
        null,
        // every item has the null content type
        { index -> items[index]; null },
        null
    ) { index ->
        DraggableItem(this, dragState, index) { _, isDragging ->
            itemContent(isDragging, index, items[index])
        }
    }
}

private fun onDragGesture(
    dragState: DragGridState,
    scope: G,
    dragJob: MutableState<Job?>,
    coroutineScope: CoroutineScope,
    change: y,
    offset: f
) {
    // The pointer change is consumed first so the grid's own scroll handling does not also move
    // the list during a drag.
    change.m()
    dragState.onDragDelta(offset.a())
    // While an edge-scroll job is still running, no new one is launched, so at most one scroll
    // runs at a time; the drag delta above is still applied on every event.
    if (getDragJob(dragJob)?.isActive == true) return
    val delta = dragState.getEdgeScrollDelta()
    if (delta != 0f) {
        // A non-zero edge delta means the dragged item is near an edge, so the grid is scrolled by
        // that amount in a separate coroutine; a zero delta cancels any previous job.
        setDragJob(dragJob, coroutineScope.launch { dragState.scrollBy(delta) })
    } else {
        getDragJob(dragJob)?.cancel()
    }
}

/**
 * Used for both drag end and drag cancel, so both paths reset the drag state and stop any pending
 * edge scroll.
 */
private fun cancelDragJob(dragState: DragGridState, dragJob: MutableState<Job?>) {
    dragState.onDragEnd()
    getDragJob(dragJob)?.cancel()
}

@Composable
fun DraggableItem(
    itemScope: m,
    dragState: DragGridState,
    index: Int,
    modifier: m_2 = Modifier,
    content: @Composable (s, Boolean) -> Unit
) {
    // An item counts as dragging only when its index equals the selected index; the drop target is
    // matched separately against the dragged index.
    val isDragging = dragState.getSelectedIndex() == index
    val dragModifier = when {
        isDragging -> w.a(v.a(Modifier, 1.0f)) { scaleDraggedItem(dragState, this) }
        dragState.getDraggedIndex() == index -> w.a(v.a(Modifier, 1.0f)) { scaleDropTargetItem(dragState, this) }
        else -> m.a(itemScope, Modifier)
    }
    Column(modifier = modifier.a(dragModifier)) {
        content(t, isDragging)
    }
}

/**
 * Both translations use 0.67 of the stored offset, so an item dragged by 30 px in x is drawn 20.1
 * px from its slot.
 */
private fun scaleDraggedItem(dragState: DragGridState, scope: x) {
    scope.h(f.b(dragState.getSelectedItemOffset()) * 0.67f)
    scope.g(f.a(dragState.getSelectedItemOffset()) * 0.67f)
}

/**
 * The drop target follows the current value of the offset animation rather than the raw drag
 * offset, so it moves smoothly back into place.
 */
private fun scaleDropTargetItem(dragState: DragGridState, scope: x) {
    val offset = dragState.getOffsetAnimatable().c().a()
    scope.h(f.b(offset) * 0.67f)
    scope.g(f.a(offset) * 0.67f)
}

private fun getDragJob(dragJob: MutableState<Job?>): Job? = dragJob.value
private fun setDragJob(dragJob: MutableState<Job?>, job: Job?) { dragJob.value = job }

fun packSize(size: i): Long = AppUtils.addPackedOffsets(size.b(), size.c())
