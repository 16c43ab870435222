/*
 * Draws a searchable grid for picking items grouped by department: a search field on top, then
 * either an empty-state message or a lazy grid. The class holds only what its caller passes in.
 * Search text arrives as label, and every edit goes to onSearchChange, so the caller must filter
 * itemsByGroup and supply new values for the results to change. checkedByGroup sets each
 * department header's state, and selectedIds is the one SnapshotStateList shared by the headers
 * and the item cells. Content builds the layout, and buildPrinterGroups fills the grid.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.components.scrollbar
import com.branotro.nrsrestaurant.components.GridItemContent
import com.branotro.nrsrestaurant.settings.NullResultLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import nrsrestaurant.composeapp.generated.resources.search
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.no_items
import nrsrestaurant.composeapp.generated.resources.no_search_results
import nrsrestaurant.composeapp.generated.resources.select_items_hint
import org.jetbrains.compose.resources.stringResource

class AddItemsToPrintersContent(
    val label: String,
    val onSearchChange: (String) -> Unit,
    val itemsByGroup: Map<String, List<PluWithDepartmentName>>,
    val checkedByGroup: Map<String, Boolean>,
    val selectedIds: SnapshotStateList<Int>
) {
    @Composable
    fun Content() {
        // Remembered so the scroll position survives recomposition; the grid and its scrollbar
        // modifier must share this same state to stay in step.
        val listState = rememberLazyGridState()
        val onSearchChange1 = onSearchChange
        val items = itemsByGroup
        val selectedItems = checkedByGroup
        val selectedIds1 = selectedIds
        val query = label
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The trailing slot is filled only when the query has text; a blank query leaves
                // it null, so no trailing content is laid out.
                val searchField: (@Composable () -> Unit)? = if (query.isNotBlank()) {
                    { PrinterSearchField(onSearchChange1) }
                } else null
                // The field keeps no text of its own and always shows query, so a typed character
                // appears only after the caller feeds the new text back as label.
                OutlinedTextField(
                    value = query,
                    onValueChange = { onSearchChange1(it) },
                    modifier = Modifier.fillMaxWidth().padding(1.dp),
                    placeholder = { Text(stringResource(Res.string.search)) },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    trailingIcon = searchField,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    singleLine = true
                )
                // Every department is flattened, so an empty map and a map whose lists are all
                // empty both show the message.
                if (items.values.flatten().isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // A blank query with no items gives no_items; a query such as "soup" that
                        // leaves nothing gives no_search_results.
                        val text = stringResource(
                            if (query.isBlank()) Res.string.no_items
                            else Res.string.no_search_results
                        )
                        Text(
                            text,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                    val allSelected = stringResource(Res.string.select_items_hint)
                    Text(allSelected, modifier = Modifier.fillMaxWidth().padding(4.dp), textAlign = TextAlign.Center)
                    // Adaptive fits as many columns of at least 130dp as the width allows, for
                    // example three columns of about 133dp in a 400dp width.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(130.dp),
                        modifier = Modifier.fillMaxSize().scrollbar(listState),
                        state = listState
                    ) {
                        buildPrinterGroups(items, selectedItems, selectedIds1, this)
                    }
                }
            }
        }
    }

    // One full-width header per department, followed by that department's items.
    private fun buildPrinterGroups(
        items: Map<String, List<PluWithDepartmentName>>,
        selectedItems: Map<String, Boolean>,
        selectedIds1: SnapshotStateList<Int>,
        scope: LazyGridScope
    ) {
        // Departments follow the map's iteration order; each adds its header and then its own
        // items, so headers and items interleave in the grid.
        items.forEach { (dept, depItems) ->
            val groupChecked = selectedItems[dept] == true
            // maxLineSpan makes the header fill the whole row, whatever the column count.
            scope.item(
                span = { GridItemSpan(maxLineSpan) },
                content = SelectAllRow(
                    label = dept,
                    checked = groupChecked,
                    selectedIds = selectedIds1,
                    items = depItems
                )
            )
            // The count comes from this department's list, and the same list goes to the content
            // type and item content so their indices line up.
            scope.items(
                depItems.size,
                contentType = IndexedLookupLambda(NullResultLambda, depItems),
                itemContent = GridItemContent(depItems, selectedIds1)
            )
        }
    }
}
