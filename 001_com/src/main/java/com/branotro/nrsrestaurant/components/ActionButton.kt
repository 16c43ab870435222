package com.branotro.nrsrestaurant.components

import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** An icon button of the sale line's swipe actions (the discount kinds), filled so it reads as a key. */
@Composable
fun ActionButton(onClick: () -> Unit, shape: Shape, content: @Composable () -> Unit) {
    FilledTonalIconButton(onClick = onClick, shape = shape, content = content)
}
