/*
 * Draws one dining table as a card in a lazy grid. The grid calls an instance like a function,
 * passing its item scope and an index that selects the table from the fixed list. Each call reads
 * the current `orders` and `sections` State values, so the card is redrawn when they change. A
 * table counts as occupied when an order has the same id as the table. The card shows the table
 * name or a numbered fallback, an optional user name and the rounded sum of item amounts, and it
 * wires a tap handler plus a table-actions handler that is dropped in read-only mode.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.data.model.DiningTable
import com.branotro.nrsrestaurant.core.data.model.Section
import com.branotro.nrsrestaurant.core.data.model.TableOrder
import com.branotro.nrsrestaurant.viewmodel.CategoryTabs
import com.branotro.nrsrestaurant.platform.multiClickable
import java.math.BigDecimal
import java.math.RoundingMode
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.table_number
import nrsrestaurant.composeapp.generated.resources.table_total
import org.jetbrains.compose.resources.stringResource

class LazyGridItemContent(
    private val tables: List<DiningTable>,
    private val onClick: (DiningTable) -> Unit,
    private val tableActions: CategoryTabs,
    private val orders: State<List<TableOrder>>,
    private val sections: State<List<Section>>,
    private val readOnly: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            // `index` must be within the bounds of `tables`; an index outside them throws
            // `IndexOutOfBoundsException`.
            val table = tables[index]

            // An open order names its user; otherwise fall back to the assigned section.
            val userName: String? = orders.value.firstOrNull { it.id == table.id }?.userName
                ?: sections.value.firstOrNull { it.id == table.cashier }?.name

            // `animateItem` is only reachable through the `LazyGridItemScope` receiver opened by
            // `with(scope)`. The fixed 110 dp height gives every cell the same size.
            val modifier = Modifier.fillMaxWidth().animateItem().height(110.dp).padding(2.dp)

            // The lambda is remembered with `onClick` and `table` as keys, so the same instance is
            // reused across recompositions until either of them changes.
            val selectTable = remember(onClick, table) { { onClick(table) } }
            // Keyed the same way, so switching to a different table builds a fresh lambda bound to
            // that table.
            val showTableActions = remember(tableActions, table) { { tableActions.onTableLongClick(table) } }

            // When `readOnly` is true, null is passed as the second handler, so the card offers no
            // table-actions callback.
            val clickable = modifier.multiClickable(
                selectTable,
                if (!readOnly) showTableActions else null
            )

            // This uses the same id match as the user-name lookup, so a table with a named order
            // is always coloured as occupied.
            val isOccupied = orders.value.any { it.id == table.id }
            // Occupied tables first, then tables with a cashier, else a theme-dependent free colour.
            val containerColor = when {
                isOccupied -> Colors.occupiedTable
                table.cashier != null -> Colors.assignedTable
                // This reads the system dark setting, not the colours of the surrounding
                // `MaterialTheme`.
                isSystemInDarkTheme() -> Colors.freeTableDark
                else -> Colors.freeTableLight
            }

            Card(
                modifier = clickable,
                colors = CardDefaults.cardColors(
                    containerColor = containerColor,
                    contentColor = Color.Unspecified,
                ),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A name made only of whitespace also falls back to the numbered string,
                        // which is formatted with the table id.
                        Text(
                            text = table.name.ifBlank { stringResource(Res.string.table_number, table.id) },
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = MaterialTheme.typography.titleMedium.fontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = MaterialTheme.typography.titleMedium.fontSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                    // The line is left out when no order matches and no section id equals
                    // `table.cashier`, including when `cashier` is null. In that case the two
                    // weighted boxes share the card's whole height.
                    userName?.let {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = MaterialTheme.typography.bodySmall.fontSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // Both boxes use weight 1, so they split the height left over after the
                    // user-name line evenly, keeping the name and the total balanced.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The sum is rounded half up to two decimals; 3.5 + 1.25 gives 4.75, and
                        // 3.5 alone shows as 3.50.
                        Text(
                            text = stringResource(
                                Res.string.table_total,
                                table.items.fold(BigDecimal.valueOf(0L)) { total, item -> total.add(item.amount) }
                                    .setScale(2, RoundingMode.HALF_UP)
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = MaterialTheme.typography.titleMedium.fontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = MaterialTheme.typography.titleMedium.fontSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
