package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.e.c_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.data.local.model.Subcategory
import com.branotro.nrsrestaurant.ui.scrollbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.empty_subcategories
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the subcategory list and, while one is selected, the item picker for it. The selection and
 * the subcategory-to-items map are owned by the caller and written through the passed state.
 */
@Composable
internal fun ProgramDptContent2(
    subcategories: SnapshotStateList<Subcategory>,
    listState: LazyListState,
    scope: CoroutineScope,
    selectedIndex: MutableState<Int?>,
    selectedDpt: MutableState<DPT?>,
    plusItems: List<PluWithDepartment>,
    pluBySubcategory: SnapshotStateMap<Int, MutableList<Int>>,
    nav: String,
    onSelect: (String) -> Unit
) {
    // With no subcategories there is nothing to select, so only the empty-state message is shown.
    if (subcategories.isEmpty()) {
        Box(
            modifier = an.a(Modifier, 0f, 1),
            contentAlignment = c_2.a.e()
        ) {
            Text(text = stringResource(Res.string.empty_subcategories))
        }
        // Returning here also skips the picker, even if a stale index is still set.
        return
    }
    LazyColumn(
        modifier = an.a(Modifier, 0f, 1).scrollbar(listState).padding(4.dp),
        state = listState,
        verticalArrangement = d.e(),
        horizontalAlignment = c_2.a.n(),
        content = {
            itemsIndexed(subcategories) { idx, subCat ->
                val isSelected = selectedIndex.value == idx

                ProgramDptContent(
                    isSelected = isSelected,
                    index = idx,
                    subCategory = subCat,
                    listState = listState,
                    onCLick = {
                        scope.launch {
                            // Scrolls the tapped row to the top; the selection below is set at
                            // once, without waiting for the animation.
                            listState.animateScrollToItem(idx, 0)
                        }
                        selectedIndex.value = idx
                        selectedDpt.value = subCat
                    }
                )
            }
        }
    )

    // A null index hides the picker; both callbacks set it back to null to close it.
    selectedIndex.value?.let { index ->
        val plu = plusItems
        // A subcategory with no entry yet starts with an empty list, which is not stored in the
        // map until items are chosen.
        val itemAtIndex = pluBySubcategory[index] ?: mutableListOf<Int>()
        copySubCategoriesToPlu(
            items = plu,
            itemsAtIndex = itemAtIndex,
            nav = nav,
            onSelect = { s -> onSelect(s) },
            clearSelection = { selectedIndex.value = null },
            replaceItems = { forItem ->
                // The chosen items belong to this subcategory only, so drop them from the others.
                pluBySubcategory.forEach { (i, list) ->
                    if (i != index) list.removeAll(forItem)
                }
                pluBySubcategory[index] = forItem.toMutableList()
                selectedIndex.value = null
            }
        )
    }
}
