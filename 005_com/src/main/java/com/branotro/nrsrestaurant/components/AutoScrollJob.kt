package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.D
import androidx.compose.a.a.i
import androidx.compose.b.a.P
import androidx.compose.b.a.Y

/**
 * Scrolls the grid by the controller's overscroll distance, as a single animated scroll.
 */
internal class AutoScrollJob(
    private val dragController: DragSelectState,
    private val scrollDistance: Float
) {
    suspend fun run() {
        val listState = dragController.getListState() as Y
        val easing = i.a(easing = D.c())
        // Scrolls 1.3 times the overscroll, so an overscroll of 100 scrolls 130.
        val scrollAmount = scrollDistance * 1.3f
        P.a(listState, scrollAmount, easing)
    }
}
