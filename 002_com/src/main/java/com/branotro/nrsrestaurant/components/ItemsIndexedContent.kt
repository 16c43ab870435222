/*
 * Renders one lazy-list row as a single-line text field bound to the entry at that index in the
 * shared state list. Typing goes through EntryTextUpdater. ItemRowContent supplies the trailing
 * buttons, with countState as the selected-index state. Pressing Done runs LaunchAppendBlankItem,
 * which can append a blank entry and scroll the list. Each row keeps its own FocusRequester, which
 * BlankLastEntryCheck receives whenever the index changes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Subcategory
import kotlinx.coroutines.CoroutineScope

class ItemsIndexedContent(private val items: List<Subcategory>, private val itemsState: SnapshotStateList<Subcategory>,
                          private val scope: CoroutineScope, private val repository: LazyListState,
                          private val countState: MutableState<Int> , private var totalState:MutableState<DPT>) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The entry itself is looked up but the row below reads the live state list
        items[index]
        val itemFocusRequester = remember { FocusRequester() }
        /**
         * Runs the focus check for this entry whenever its index changes
         */
        LaunchedEffect(index) {
            BlankLastEntryCheck(index, itemsState, itemFocusRequester)
        }
        // The description is read from the state list, so edits and removals appear on the next
        // recomposition.
        val currentDescription = itemsState[index].description

        AppTextField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester = itemFocusRequester),
            value = currentDescription,
            onValueChange = remember(itemsState, index) {
                EntryTextUpdater(
                    entries = itemsState,
                    rowNumber = index
                )
            },
            label = { EntryNumberLabel(index) },
            trailingIcon = ItemRowContent(index,itemsState,countState),
            placeholder = if (currentDescription.isBlank()) {
                // A blank or whitespace-only description both shows this placeholder and flags the
                // field as an error, and any visible text clears both.
                RestaurantComposables.composableLambda22
            } else {
                null
            },
            isError = currentDescription.isBlank(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true,
            onDone = remember(scope, index, itemsState, repository) {
                // Only Done on the last entry, when it is non-blank, appends. With three entries
                // and text at index 2, Done adds a fourth blank entry that carries totalState's
                // current id and then scrolls to index 2. Done on index 1 does nothing.
                LaunchAppendBlankItem(
                    scope = scope,
                    index = index,
                    items = itemsState,
                    repository = repository,
                    stateHolder = totalState
                )
            }.let { append -> { append() } }
        )
    }

}
