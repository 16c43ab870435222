package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.E
import androidx.compose.a.a.i
import androidx.compose.b.a.M
import androidx.compose.b.a.V
import kotlinx.coroutines.CoroutineScope

private class ScaleAnimationLambda(
    private val owner: DragDropState,
    private val scale: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Target is 1.3 times the given scale, using the same spring spec as the drop animation.
        M.a(owner.gridState as V, scale * 1.3f, i.a(0f, 0f, E.c(), 3))
    }
}
