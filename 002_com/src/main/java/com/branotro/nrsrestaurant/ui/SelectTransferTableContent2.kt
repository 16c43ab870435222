/*
 * Shows a picker for the table to move to, then a summary of the current table and the chosen one.
 * The shared state holds the chosen table id: while it is null the table grid is shown, and a
 * click on a table stores its id there. Compose then recomposes into the summary branch. Each side
 * shows its category name, taken from the table's first category id, and a label built from its
 * description, or from the table id when the description is blank.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.settings.TablesLayout
import org.jetbrains.compose.resources.stringResource
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.category
import nrsrestaurant.composeapp.generated.resources.current_table
import nrsrestaurant.composeapp.generated.resources.table_label
import nrsrestaurant.composeapp.generated.resources.transfer_to_table

/**
 * The caller owns state, and setting it back to null brings the picker back; id is the current
 * table, looked up in tables.
 */
internal class SelectTransferTableContent2(

    private val state: MutableState<Int?>,
    private val tables: List<Tables>,
    private val categories: List<TableCategory>,
    private val id: Int
) {

    /**
     * As an operator, an instance can be called like a composable function from inside a
     * composition.
     */
    @Composable
    operator fun invoke() {
        if (state.value != null) {
            // find gives null when no table has this id, and then both the category row and the
            // label row are left out, so only the heading shows.
            val table = tables.find { it -> it.id == id }
            val transferTable = tables.find { it -> it.id == state.value }
            // The first category id of a table decides which category name is shown
            val tableCategory = categories.find { category ->
                val categoryIds = table?.categories
                // An empty categories list matches no category, so the category row is left out.
                categoryIds != null && category.id == categoryIds.firstOrNull()
            }?.name
            // Same lookup as for the current table; for example categories [3, 7] shows the name
            // of category 3, and a missing table or unknown id drops the row.
            val transferTableCategory = categories.find { category ->
                val categoryIds = transferTable?.categories
                categoryIds != null && category.id == categoryIds.firstOrNull()
            }?.name
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(Res.string.current_table),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                if (tableCategory != null) {
                    // Joins the localized label and the name, so a label "Category" and a name
                    // "Terrace" become "Category: Terrace".
                    Text(
                        text = String.format(
                            "%s: %s",
                            stringResource(Res.string.category),
                            tableCategory
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                val tableDescription = table?.description
                // A null description omits the row; a blank one falls back to the id, so
                // description "" with id 12 formats table_label with 12.
                if (tableDescription != null) {
                    Text(
                        text = stringResource(
                            Res.string.table_label,
                            if (tableDescription.isBlank()) id else tableDescription
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                // Separates the current-table group from the target-table group.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(Res.string.transfer_to_table),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                if (transferTableCategory != null) {
                    Text(
                        text = String.format(
                            "%s: %s",
                            stringResource(Res.string.category),
                            transferTableCategory
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
                val transferTableDescription = transferTable?.description
                if (transferTableDescription != null) {
                    // state.value is read again here; the elvis fallback only applies if it became
                    // null after the check at the top of this branch.
                    Text(
                        text = stringResource(
                            Res.string.table_label,
                            if (transferTableDescription.isBlank()) state.value ?: "" else transferTableDescription
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            // onTableClick writes the clicked id into the MutableState, which triggers
            // recomposition and switches this composable to the summary branch.
            TablesLayout(
                showEmpty = true,
                onTableClick = { it ->
                    state.value = it
                }
            )
        }
    }
}
