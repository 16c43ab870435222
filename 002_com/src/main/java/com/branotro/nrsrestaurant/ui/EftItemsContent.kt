/*
 * Shows a row of segmented buttons, one per entry in the observed EFT list, and ties them to a
 * pager. A button is shown selected when its index equals the pager's current page, and a click
 * scrolls the pager to that page with animation on the supplied coroutine scope. The class is
 * called as a function inside a single-choice segmented button row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.EFT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EftItemsContent(
    private val items: SnapshotStateList<EFT>,
    private val listState: PagerState,
    private val scope: CoroutineScope
) {
    private fun launchScrollToItem(scope: CoroutineScope, listState: PagerState, index: Int) {
        scope.launch {
            // animateScrollToPage suspends, so it has to run inside the launched coroutine rather
            // than directly in the click handler.
            listState.animateScrollToPage(index)
        }

    }


    // One segmented button per EFT; selecting it scrolls the pager to that page.
    @Composable
    operator fun invoke(rowScope: SingleChoiceSegmentedButtonRowScope) {


        // Reading the snapshot list here makes the row recompose when entries are added or
        // removed.
        items.forEachIndexed { index, _ ->
            val onClick = remember(scope, listState, index) { { launchScrollToItem(scope, listState, index) } }
            rowScope.SegmentedButton(
                selected = listState.currentPage == index,
                onClick = onClick,
                shape = SegmentedButtonDefaults.itemShape(index, items.size),
                modifier = with(rowScope) { Modifier.weight(1f) }
            ) { Text("EFT %d".format(index + 1)) }
        }
    }
}
