/*
 * Shows the department's subcategories as a list of editable descriptions, and under it a picker
 * for assigning PLUs to whichever subcategory is selected. The caller owns selectedIndex,
 * selectedDpt, listState and pluBySubcategory, and this function both reads and writes them. A
 * row's edit button scrolls to that row and sets both selection states. A non-null selectedIndex
 * is what makes the picker appear. Saving in the picker rewrites pluBySubcategory. Saving or
 * cancelling sets selectedIndex back to null, which hides the picker again.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.ui.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.description
import nrsrestaurant.composeapp.generated.resources.empty_subcategories
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ProgramDptContent2(
    subcategories: SnapshotStateList<Subcategory>,
    listState: LazyListState,
    scope: CoroutineScope,
    selectedIndex: MutableState<Int?>,
    selectedDpt: MutableState<Subcategory?>,
    plusItems: List<PluWithDepartment>,
    pluBySubcategory: SnapshotStateMap<Int, List<Int>>,
    nav: String,
    onSelect: (String) -> Unit
) {
    // The early return means neither the list nor the picker is composed while the list is empty,
    // even if selectedIndex still holds a value.
    if (subcategories.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = stringResource(Res.string.empty_subcategories))
        }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxWidth().scrollbar(listState).padding(4.dp),
        state = listState,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            itemsIndexed(subcategories) { idx, subCat ->
                val isSelected = selectedIndex.value == idx

                SubcategoryEntry(
                    isSelected = isSelected,
                    index = idx,
                    subCategory = subCat,
                    subcategories = subcategories,
                    onCLick = {
                        scope.launch {
                            // animateScrollToItem suspends, so it runs in the caller's scope. The
                            // selection states below are set at once, without waiting for the
                            // animation to finish.
                            listState.animateScrollToItem(idx, 0)
                        }
                        selectedIndex.value = idx
                        selectedDpt.value = subCat
                    }
                )
            }
        }
    )

    // Keys of pluBySubcategory are row positions in subcategories, so index 2 reads the items of
    // the third row. A missing key gives an empty list, so the picker opens with nothing chosen.
    selectedIndex.value?.let { index ->
        val plu = plusItems
        val itemAtIndex = pluBySubcategory[index] ?: listOf<Int>()
        // clearSelection closes the picker without changing the map. replaceItems first copies the
        // keys to a list, then writes into the map. Example: with {0:[5,7], 1:[7,9]}, index 0 and
        // a choice of [9], key 1 becomes [7] and key 0 becomes [9].
        CopySubCategoriesToPlu(
            items = plu,
            itemsAtIndex = itemAtIndex,
            nav = nav,
            onSelect = { s -> onSelect(s) },
            clearSelection = { selectedIndex.value = null },
            replaceItems = { forItem ->
                // The chosen items belong to this subcategory only, so drop them from the others.
                pluBySubcategory.keys.toList().forEach { i ->
                    if (i != index) pluBySubcategory[i] = pluBySubcategory[i].orEmpty() - forItem.toSet()
                }
                pluBySubcategory[index] = forItem.toList()
                selectedIndex.value = null
            }
        )
    }
}

/**
 * One subcategory of the department: its description, edited in place, and the button that opens
 * the picker of its PLUs.
 */
@Composable
private fun SubcategoryEntry(
    isSelected: Boolean,
    index: Int,
    subCategory: Subcategory,
    subcategories: SnapshotStateList<Subcategory>,
    onCLick: () -> Unit
) {
    // Every edit stores a copy of the subcategory at its position in the shared list, so the list
    // recomposes with the new text. The text is upper-cased and cut to 50 characters, so typing
    // "soups" stores "SOUPS". isError marks a description that is empty or only spaces.
    OutlinedTextField(
        value = subCategory.description,
        onValueChange = { text -> subcategories[index] = subCategory.copy(description = text.uppercase().take(50)) },
        modifier = Modifier.fillMaxWidth().padding(1.dp),
        label = { Text(stringResource(Res.string.description)) },
        isError = subCategory.description.isBlank(),
        singleLine = true,
        trailingIcon = {
            IconButton(onClick = onCLick) {
                // The accent tint shows which row the picker is currently editing.
                Icon(Icons.Filled.Edit, null, tint = if (isSelected) AppColors.accent else AppColors.iconTint)
            }
        }
    )
}
