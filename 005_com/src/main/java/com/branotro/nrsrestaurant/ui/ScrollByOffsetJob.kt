/*
 * Scrolls the state by the opposite of delta, so a positive delta lowers the scroll position.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

internal suspend fun ScrollByOffsetJob(
    scrollState: ScrollState,
    delta: Float,
) {
    scrollState.scrollBy(-delta)
}
