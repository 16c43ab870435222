package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import com.branotro.nrsrestaurant.components.scrollbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Βοηθητικές extensions για consistent offset calculation
 */
val LazyGridItemInfo.gridItemOffset: IntOffset
    get() = offset + IntOffset(size.width, size.height)

/**
 * Δημιουργεί και θυμάται το DragDropState για το δοσμένο LazyGridState
 */
@Composable
fun rememberDragDropState(
    lazyGridState: LazyGridState,
    onSwap: (Int, Int) -> Unit
): DragDropState {
    val coroutineScope = rememberCoroutineScope()
    // Keyed only on lazyGridState, so the state survives recomposition. An onSwap passed in a
    // later composition is not used; the first one is kept.
    return remember(lazyGridState) {
        DragDropState(lazyGridState, coroutineScope, onSwap)
    }
}

/**
 * LazyGrid με υποστήριξη drag & drop
 *
 * @param items Λίστα δεδομένων προς εμφάνιση
 * @param columns Περιγραφή των στηλών του grid
 * @param modifier Modifier για το LazyGrid
 * @param onSwap Callback για όταν αλλάζουν θέση δύο στοιχεία
 * @param contentPadding Πάντινγκ του περιεχομένου
 * @param reverseLayout Αντίστροφη διάταξη των στοιχείων
 * @param verticalArrangement Κατανομή στοιχείων κάθετα
 * @param horizontalArrangement Κατανομή στοιχείων οριζόντια
 * @param flingBehavior Συμπεριφορά του fling
 * @param userScrollEnabled Αν επιτρέπεται το scroll από τον χρήστη
 * @param dragEnabled Αν επιτρέπεται το drag & drop (με αυτόματο scroll κοντά στα όρια)
 * @param content Function που αποδίδει κάθε στοιχείο του LazyGrid
 */
@Composable
fun <T> DraggableLazyGrid(
    items: List<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    onSwap: (Int, Int) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    dragEnabled: Boolean = true,
    content: @Composable (isDragging: Boolean, index: Int, request: T) -> Unit
) {
    // Property για tracking του autoScroll job
    var autoScrollJob by remember { mutableStateOf<Job?>(null) }

    // Coroutine scope για το autoScroll
    val coroutineScope = rememberCoroutineScope()

    val lazyGridState = rememberLazyGridState()

    // Shares the same grid state as the LazyVerticalGrid below, so item positions and scrolling
    // match the ones the drag logic reads.
    val dragDropState = rememberDragDropState(lazyGridState, onSwap)

    // The scrollbar stays in place even when drag is disabled; only the gesture detection depends
    // on dragEnabled.
    val dragModifier = modifier
        .scrollbar(lazyGridState)
        .then(
            if (dragEnabled) {
                Modifier
                    .pointerInput(dragDropState) {
                        // The drag starts only after a long press, so short touches and swipes
                        // still reach the grid's own scrolling.
                        detectDragGesturesAfterLongPress(
                            onDragStart = { offset ->
                                dragDropState.onDragStart(offset)
                            },
                            onDragEnd = {
                                dragDropState.onDragInterrupted()
                                autoScrollJob?.cancel()
                            },
                            onDragCancel = {
                                dragDropState.onDragInterrupted()
                                autoScrollJob?.cancel()
                            },
                            onDrag = { change: PointerInputChange, dragAmount ->
                                change.consume()
                                dragDropState.onDrag(dragAmount)

                                // Auto-scroll logic
                                if (autoScrollJob?.isActive == true) return@detectDragGesturesAfterLongPress

                                dragDropState.checkForOverScroll()
                                    .takeIf { it != 0f }
                                    ?.let { progress ->
                                        autoScrollJob = coroutineScope.launch {
                                            // Scrolls the grid by the overscroll amount (times
                                            // 1.3, animated). While this job is active, later drag
                                            // events skip the overscroll check, so only one
                                            // auto-scroll runs at a time.
                                            ScaleAnimationLambda(dragDropState, progress)(this)
                                        }
                                    }
                                    ?: run { autoScrollJob?.cancel() }
                            }
                        )
                    }
            } else {
                // With drag disabled, no pointer input is attached, so no long press starts a
                // drag.
                Modifier
            }
        )

    // The user-supplied modifier reaches the grid only through dragModifier, chained before the
    // scrollbar and drag input.
    LazyVerticalGrid(
        columns = columns,
        modifier = dragModifier,
        state = lazyGridState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        // Κατασκευή του περιεχομένου του grid
        itemsIndexed(items) { index, item ->
            DraggableItem(dragDropState, index) { isDragging ->
                content(isDragging, index, item)
            }
        }
    }
}

/**
 * Επιτρέπει το drag για κάθε στοιχείο
 */
@Composable
fun LazyGridItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    // Έλεγχος αν σύρεται αυτό το στοιχείο
    val dragInProgress = index == dragDropState.draggingItemIndex

    // Το στοιχείο που σύρεται και το προηγούμενο ακολουθούν το offset, τα υπόλοιπα κάνουν animate
    val dragModifier = if (dragInProgress) {
        // zIndex 1 draws the dragged item above its neighbours while it moves over them.
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                // The dragged item moves at 0.67 of the drag offset, so on screen it trails the
                // finger. For example, a 300px drag moves the item about 201px.
                translationX = dragDropState.draggingItemOffset.x * 0.67f
                translationY = dragDropState.draggingItemOffset.y * 0.67f
            }
    } else if (index == dragDropState.previousIndexOfDraggedItem) {
        // This item also gets zIndex 1, so it is not drawn under its neighbours while it returns
        // to place.
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                // The item that the dragged one just left follows previousItemOffset at the same
                // 0.67 factor, so it stays in step with the dragged item during the swap.
                translationX = dragDropState.previousItemOffset.value.x * 0.67f
                translationY = dragDropState.previousItemOffset.value.y * 0.67f
            }
    } else {
        // Items that are not dragged animate to their new slots with a linear fade-in when a swap
        // reorders the list.
        Modifier.animateItem(fadeInSpec = tween(easing = LinearEasing))
    }

    // The caller's modifier runs before the drag transforms, so translation and z-order apply
    // after any layout the caller sets.
    Column(modifier = modifier.then(dragModifier)) {
        // Each item learns whether it is the one being dragged, so it can change its own look.
        content(dragInProgress)
    }
}
