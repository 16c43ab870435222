/*
 * Renders a searchable, grouped grid of PLUs from which the user ticks entries to copy. The text
 * field only displays title and forwards each edit through onResult, so the caller must feed the
 * new query back and pass groups that are already filtered. Selection lives in selectedIds, a
 * snapshot list shared with the header rows and item cards that change it, so each toggle
 * recomposes this content. When no group holds any PLU, a centred message replaces the grid, and
 * which message appears depends on whether a query is present.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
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
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.components.scrollbar
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.no_components
import nrsrestaurant.composeapp.generated.resources.no_search_results
import nrsrestaurant.composeapp.generated.resources.select_components
import org.jetbrains.compose.resources.stringResource

/**
 * Search-and-pick dialog body. The query lives in title and every edit goes out through onResult,
 * so the caller filters groups; selectedMap is keyed by group name and the ticked PLUs' ids go to
 * selectedIds.
 */
@Composable
fun CopyComponentsContent(
    title: String,
    onResult: (String) -> Unit,
    groups: Map<String, List<PluWithDepartmentName>>,
    selectedMap: Map<String, Boolean>,
    selectedIds: SnapshotStateList<Int>
) {
    // Remembered once so the grid and the scrollbar modifier share one state; the scrollbar
    // follows the grid's real position, and the scroll offset survives recomposition.
    val gridState = rememberLazyGridState()
    // Fills the available space and holds the whole dialog body as its single child.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Controlled field: nothing stores the typed text locally, so a keystroke only shows
            // up after the caller passes it back as title.
            OutlinedTextField(
                value = title,
                onValueChange = { onResult(it) },
                modifier = Modifier.fillMaxWidth().padding(1.dp),
                placeholder = { Text("Αναζήτηση") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                // The clear button is only offered while there is text to clear
                trailingIcon = if (title.isNotBlank()) {
                    // SearchFieldContent gets the same onResult callback that receives the field's
                    // edits.
                    SearchFieldContent(onResult)
                } else null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
                singleLine = true
            )
            // Counts PLUs across all groups, so a map whose keys all map to empty lists still
            // shows the message instead of headers with no cards.
            if (groups.values.flatten().isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // A blank query gives no_components, meaning there was nothing to list; any
                    // other query gives no_search_results. Whitespace-only text counts as blank.
                    Text(
                        text = stringResource(
                            if (title.isBlank()) Res.string.no_components else Res.string.no_search_results
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Shown above the grid only when there is at least one PLU to pick.
                Text(
                    text = stringResource(Res.string.select_components),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    textAlign = TextAlign.Center
                )
                // Adaptive cells fit as many columns as allow at least 130dp each and share the
                // leftover width; a 400dp wide grid gets three columns of about 133dp.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(130.dp),
                    modifier = Modifier.fillMaxSize().scrollbar(gridState),
                    state = gridState
                ) {
                    // Emits a header and then the cards for each group, in the map's iteration
                    // order. A key absent from selectedMap reads as not selected, the same as
                    // false.
                    groups.forEach { (key, value) ->
                        val isSelected = selectedMap[key] == true
                        // Group header spans the whole row
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            // Its checkbox ticks or unticks every PLU of the group in selectedIds.
                            SelectionRowsContent(key, isSelected, selectedIds, value)(this)
                        }
                        // Items are not keyed, so the grid tracks them by position within each
                        // group; a card toggles its PLU's id in selectedIds.
                        items(value.size) { index ->
                            PluGridItemContent(value, selectedIds)(this, index)
                        }
                    }
                }
            }
        }
    }
}
