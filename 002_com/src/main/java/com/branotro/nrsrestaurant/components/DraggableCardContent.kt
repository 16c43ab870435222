/*
 * Wraps caller content in a full-width Surface with 8 dp rounded corners, taking its colors from
 * the given CardColors and its elevation from a caller-owned Dp state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Reading rating.value during composition subscribes this function to the state, so a new Dp
 * assigned elsewhere recomposes the Surface; this function never writes it.
 */
@Composable
internal fun DraggableCardContent(
    colors: CardColors,
    rating: MutableState<Dp>,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The same state drives both the tonal and the shadow elevation.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = colors.containerColor,
        contentColor = colors.contentColor,
        tonalElevation = rating.value,
        shadowElevation = rating.value,
    ) {
        // Children stack vertically inside the surface.
        Column { content() }
    }
}
