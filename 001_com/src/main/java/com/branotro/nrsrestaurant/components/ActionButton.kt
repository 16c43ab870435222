package com.branotro.nrsrestaurant.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** A key of the sale line's swipe actions (the discount kinds), filled, with room for its image and word. */
@Composable
fun ActionButton(onClick: () -> Unit, shape: Shape, content: @Composable () -> Unit) {
    FilledTonalButton(onClick = onClick, shape = shape, contentPadding = ButtonDefaults.TextButtonContentPadding) { content() }
}
