/*
 * Renders one entry of a lazy grid as a fixed-height colored card for a table. TableGridItem holds
 * the whole table list and observed state for unavailable tables and users. Invoking it with an
 * index picks that table, resolves a name to show and picks a card color. A tap passes the table
 * to onTableClick, and a long press, only when enabled is true, sends the table's id to
 * tableOperations.selectTable. TableCardContent draws the label and the optional name inside the
 * card.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodel.TableOperations

class TableGridItem(
    private val tableList: List<Tables>,
    private val onTableClick: (Tables) -> Unit,
    private val tableOperations: TableOperations,
    private val unavailableTables: State<List<UnavailableTable>>,
    private val users: State<List<Users>>,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // index must lie within tableList, or this throws IndexOutOfBoundsException.
        val table = tableList[index]
        // The userName of a matching unavailable entry wins. If no entry matches or its userName
        // is null, the name of the user whose id equals table.cashier is used. If neither is found
        // the result is null and no second line is drawn.
        val cashierName = unavailableTables.value.find { it.id == table.id }?.userName
            ?: table.cashier?.let { cashierId: Int? -> users.value.find { user -> user.id == cashierId } }?.name

        // Keyed on the callback and the table so the same lambda is reused across recompositions
        // while both stay equal.
        val onClick = remember(onTableClick, table) { { onTableClick(table) } }
        // Keyed the same way, holding a TableLongClickAction instance instead of a lambda.
        val onLongClick = remember(tableOperations, table) { TableLongClickAction(tableOperations, table) }

        // Padding comes before the click handlers, so the 2.dp margin around the card does not
        // react to clicks.
        Card(
            modifier = with(itemScope) { Modifier.fillMaxWidth().animateItem() }
                .height(110.dp)
                .padding(2.dp)
                .withClickHandlers(
                    onClick = onClick,
                    onLongClick = if (enabled) onLongClick else null
                ),
            colors = CardDefaults.cardColors(
                // Unavailable first, then tables with a cashier, then free tables by theme
                containerColor = when {
                    unavailableTables.value.any { it.id == table.id } -> AppColors.unavailableTable
                    table.cashier != null -> AppColors.occupiedTable
                    isSystemInDarkTheme() -> AppColors.freeTableDark
                    else -> AppColors.freeTable
                },
                contentColor = Color.White
            )
        ) {
            TableCardContent(
                table = table,
                cashierName = cashierName,
            )
        }
    }
}

/** A long press on a table picks it on the floor plan (for a move or merge). */
internal class TableLongClickAction(
    private val tableOperations: TableOperations,
    private val table: Tables,
) : () -> Unit {
    override fun invoke() {
        // Only the id is passed, not the Tables object.
        tableOperations.selectTable(table.id)
    }
}

/** Click and, when given, long click on a table card. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
internal fun Modifier.withClickHandlers(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    combinedClickable(onClick = onClick, onLongClick = onLongClick)

/** The table's name (or number) and, when occupied, the waiter's name. */
@Composable
internal fun TableCardContent(table: Tables, cashierName: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank description falls back to the id padded to three digits, so id 7 shows "007",
        // while id 1234 shows all four digits.
        Text(
            text = table.description.ifBlank { "%03d".format(table.id) },
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        if (cashierName != null) {
            Text(text = cashierName, textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}
