/*
 * Draws the subcategory at one index of a lazy list as an editable single-line field bound to the
 * shared subcategories list. Its trailing buttons come from SubcategoryRowContent, and a blank
 * description shows a warning and an error state. The Next action runs AddEmptySubcategoryAction,
 * which may append a new row that this code then focuses when it composes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.CoroutineScope

class IndexedSubcategoryItem(
    private val items: List<Subcategory>,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedIndex: MutableState<Int>,
    private val dpt: MutableState<DPT>
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        items[index]

        // Remembered so the modifier and the effect share one requester across recompositions.
        val focusRequester = remember { FocusRequester() }

        // Runs when the row first composes and again when its index changes; only the row that is
        // last at that moment takes focus, such as one just appended.
        LaunchedEffect(index) {
            if (index == subcategories.lastIndex) {
                focusRequester.requestFocus()
            }
        }

        SubcategoryTextField(
            value = subcategories[index].description,
            onValueChange = { subcategories[index] = subcategories[index].copy(description = it) },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            readOnly = false,
            label = { Text(text = "${index + 1}") },
            trailingIcon = { SubcategoryRowContent(index, subcategories, selectedIndex)() },
            supportingText = if (subcategories[index].description.isBlank()) {
                { Icon(imageVector = Icons.Default.Warning, contentDescription = null) }
            } else {
                null
            },
            isError = subcategories[index].description.isBlank(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true,
            onImeAction = AddEmptySubcategoryAction(scope, index, subcategories, listState, dpt)
        )
    }
}
