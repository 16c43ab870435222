package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen frame of the Groups and PLU screens: a surface holding the grid (whose state it is
 * given) with room for floating buttons aligned in its box.
 */
@Composable
fun ExpandableCard(
    modifier: Modifier = Modifier,
    state: LazyGridState,
    content: @Composable BoxScope.() -> Unit,
) {
    Surface(modifier = modifier) {
        Box(content = content)
    }
}
