/*
 * Scrolls the owner's grid by 1.3 times scale with a FastOutLinearIn tween, after casting
 * gridState to ScrollableState.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.CoroutineScope

internal class ScaleAnimationLambda(
    private val owner: DragDropState,
    private val scale: Float
) : suspend (CoroutineScope) -> Unit {
    /**
     * Example: a scale of 100 scrolls 130 pixels, and a negative scale scrolls the other way.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.gridState as ScrollableState).animateScrollBy(scale * 1.3f, tween(easing = FastOutLinearInEasing))
    }
}
