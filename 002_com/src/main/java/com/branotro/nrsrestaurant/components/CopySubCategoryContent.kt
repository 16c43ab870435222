/*
 * Builds a search-and-pick screen where a subcategory's contents are copied onto selected items.
 * The caller owns the search text and passes each edit back through onTextChanged. The entries in
 * subCategories are shown exactly as given, so any filtering by the text happens outside this
 * function. An empty list shows a message in place of the grid. Otherwise a heading and an
 * adaptive grid appear, and every cell shares the same selectedIds list, so selection changes made
 * in one cell reach all readers through snapshot state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.copySubCategoryToItems
import nrsrestaurant.composeapp.generated.resources.noPOSStored
import nrsrestaurant.composeapp.generated.resources.noPluFound
import nrsrestaurant.composeapp.generated.resources.search
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.components.scrollbar
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state of its own apart from the grid's scroll position; the text, the entries and the
 * selection all come from the caller.
 */
@Composable
fun CopySubCategoryContent(
    subCategory: String,
    onTextChanged: (String) -> Unit,
    subCategories: List<PluWithDepartment>,
    selectedIds: SnapshotStateList<Int>
) {
    // Remembered across recompositions, and the same instance goes to both the scrollbar modifier
    // and the grid so the scrollbar follows the grid's actual position.
    val gridState = rememberLazyGridState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The field shows only the subCategory it receives, so typed text appears only after
            // the caller stores the value from onTextChanged and recomposes with it.
            OutlinedTextField(
                value = subCategory,
                onValueChange = { onTextChanged(it) },
                modifier = Modifier.fillMaxWidth().padding(1.dp),
                placeholder = { Text(text = stringResource(Res.string.search)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                // The clear button is only shown while there is text to clear
                trailingIcon = if (subCategory.isNotBlank()) {
                    {
                        // CopySubCategoryRow is called with the same callback, and the composable
                        // lambda it returns is invoked right away to draw the trailing content.
                        CopySubCategoryRow(onTextChanged)()
                    }
                } else null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true
            )
            // An empty list covers two cases, and the message below tells them apart by whether
            // the search text is blank.
            if (subCategories.isEmpty()){
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Blank search text and still no entries picks noPOSStored (nothing stored); a
                    // non-blank search with no matches picks noPluFound (nothing found).
                    Text(
                        text = stringResource(if (subCategory.isBlank()) Res.string.noPOSStored else Res.string.noPluFound),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        textAlign = TextAlign.Center
                    )
                }
            }else{
                Text(
                    text = stringResource(Res.string.copySubCategoryToItems),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    textAlign = TextAlign.Center
                )
                // Adaptive(130.dp) fits as many columns as allow each to be at least 130dp wide.
                // For example, a 400dp width gives 3 columns of about 133dp each, while a 250dp
                // width gives 1 column.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(130.dp),
                    modifier = Modifier.fillMaxSize().scrollbar(gridState),
                    state = gridState
                ) {
                    // Cells are created by count rather than by key, so a cell is tied to its
                    // position. Each call gets the whole list, the index and the shared
                    // selectedIds, and the returned content is invoked with the item scope and
                    // index.
                    items(subCategories.size) { index ->
                        SubCategoryGridItemContent(
                            subCategories = subCategories,
                            selectedIds = selectedIds
                        )(this, index)
                    }
                }
            }
        }
    }

}
