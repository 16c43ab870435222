package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.m
import androidx.compose.d.k.d.H
import androidx.compose.d.y.w
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

internal class SnapFlingAnimation(
    private val dragState: androidx.compose.d.k.d.a.e,
    private val animatable: androidx.compose.a.a.a<Float, m>,
    private val layoutInfo: H,
    private val itemOffsets: State<List<Pair<Float, SnapPosition>>>,
    private val selectedItem: MutableState<SnapPosition>,
) {
    /**
     * Picks a snap target from the fling velocity, then animates to it. The 0.5 factor scales the
     * value passed to findSnapTarget, and 125dp is converted to pixels for the same call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val velocity = w.a(dragState.b())
        val currentOffset = animatable.c()
        val currentPageOffset = findSnapTarget(
            currentOffset,
            velocity,
            itemOffsets.value,
            { it * 0.5f },
            layoutInfo.a(androidx.compose.d.y.g.c(125f))
        )
        // The page is matched by exact float equality, so the target must be one of the stored
        // offsets.
        val currentPage = itemOffsets.value.firstOrNull { it.first == currentPageOffset }?.second

        // Animate to the chosen snap point, then remember the item it belongs to
        if (currentPageOffset != null && currentPage != null) {
            val anim = androidx.compose.a.a.i.a<Float>(300, 0, null, 6)
            animatable.a(currentPageOffset, anim, velocity)
            // The selection is updated only after the 300 ms animation finishes.
            selectedItem.value = currentPage
        }
    }
}
