package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class SnapFlingAnimation(
    private val dragState: VelocityTracker,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val layoutInfo: PointerInputScope,
    private val itemOffsets: State<List<Pair<Float, SnapPosition>>>,
    private val selectedItem: MutableState<SnapPosition>,
) {
    /**
     * Picks a snap target from the fling velocity, then animates to it. The 0.5 factor scales the
     * value passed to findSnapTarget, and 125dp is converted to pixels for the same call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val velocity = dragState.calculateVelocity().x
        val currentOffset = animatable.value
        val currentPageOffset = findSnapTarget(
            currentOffset,
            velocity,
            itemOffsets.value,
            { it * 0.5f },
            with(layoutInfo) { 125.dp.toPx() }
        )
        // The page is matched by exact float equality, so the target must be one of the stored
        // offsets.
        val currentPage = itemOffsets.value.firstOrNull { it.first == currentPageOffset }?.second

        // Animate to the chosen snap point, then remember the item it belongs to
        if (currentPageOffset != null && currentPage != null) {
            val anim = tween<Float>(300)
            animatable.animateTo(currentPageOffset, anim, velocity)
            // The selection is updated only after the 300 ms animation finishes.
            selectedItem.value = currentPage
        }
    }
}

// The anchors a dragged card snaps to (start, centre, end): the swipe anchors.
internal typealias SnapPosition = Alignment

/**
 * The offset a released card settles at: a fling faster than velocityThreshold moves to the next
 * snap offset in the fling's direction; a slower release settles between the two offsets around
 * the card, on the far one once the card has passed positionalThreshold of the distance between
 * them. Null when there are no offsets.
 */
internal fun findSnapTarget(
    currentOffset: Float,
    velocity: Float,
    offsets: List<Pair<Float, SnapPosition>>,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: Float,
): Float? {
    if (offsets.isEmpty()) return null
    val points = offsets.map { it.first }.sorted()
    if (abs(velocity) > velocityThreshold) {
        return if (velocity > 0) points.firstOrNull { it > currentOffset } ?: points.last()
        else points.lastOrNull { it < currentOffset } ?: points.first()
    }
    val lower = points.lastOrNull { it <= currentOffset } ?: return points.first()
    val upper = points.firstOrNull { it >= currentOffset } ?: return points.last()
    if (upper == lower) return lower
    return if (currentOffset - lower >= positionalThreshold(upper - lower)) upper else lower
}
