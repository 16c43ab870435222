/*
 * Draws a full-width card with a centred plus icon; tapping it appends a blank Address to the
 * shared list and scrolls to it. The class is itself a composable lambda over the lazy item scope,
 * so an instance can be passed where lazy list item content is expected; it ignores that scope. A
 * tap launches a coroutine on the given scope that hands items and the list state to
 * AddItemCoroutine, which does the add and the scroll.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.foundation.lazy.LazyListState as y
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddItemButton(
    private val scope: CoroutineScope,
    private val store: y,
    private val items: SnapshotStateList<Address>,
) : @Composable (c_2) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    public override fun invoke(
        p1: c_2,
    ) {
        // Positional CardColors order is container, content, disabled container, disabled content;
        // the disabled pair is left Unspecified.
        val colors = CardColors(
            AppColors.buttonBackground,
            Color.White,
            Color.Unspecified,
            Color.Unspecified,
        )
        // Padding comes before height, so the card itself is 48 dp tall and takes a 50 dp slot,
        // with 1 dp on each side.
        val modifier = Modifier.fillMaxWidth().padding(
                1.0F.dp,
            ).height(
            48.0F.dp,
        )
        // The click lambda captures scope and store, so it is rebuilt when either changes; items
        // is not checked.
        // Composer.Empty means nothing is remembered yet on the first composition.
        val onClick = remember(scope, store) {
            { launchAddItem(scope, items, store) }
        }
        Card(
            onClick,
            modifier,
            colors = colors,
        ) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(Icons.Default.Add, null) }
        }
    }

    private companion object {
        /**
         * Each tap launches its own coroutine, so two quick taps append two entries, and each one
         * scrolls to whatever the last index is when it runs.
         */
        private fun launchAddItem(
            scope: CoroutineScope,
            items: SnapshotStateList<Address>,
            store: y,
        ) {
            scope.launch {
                AddItemCoroutine(items, store).invoke()
            }
        }
    }
}
