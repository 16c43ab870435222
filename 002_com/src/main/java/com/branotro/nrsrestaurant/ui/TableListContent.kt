/*
 * Renders one Tab for each table category, labelled with the category name and a badge counting
 * that category's orders that have a cashier. Categories come from the tables state, and their
 * orders are looked up by category id in ordersByTable. The highlighted tab is chosen by comparing
 * each id with selectedState. Clicking a tab forwards the id to the selector, and the highlight
 * moves only once selectedState holds the new id.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.CategoryTabs

class TableListContent(
    private val tables: State<List<TableCategory>>,
    private val ordersByTable: Map<Int, List<Tables>>,
    private val selector: CategoryTabs,
    private val selectedState: State<Int>
) {
    @Composable
    operator fun invoke() {
        // A category with no entry in ordersByTable gets an empty list, so its count is 0 and it
        // shows no badge.
        tables.value.forEach { table ->
            val tableOrders = ordersByTable[table.id].orEmpty()
            // Number of this table's orders that have a cashier assigned
            val orderCount = tableOrders.count { it.cashier != null }
            val isSelected = selectedState.value == table.id

            Tab(
                selected = isSelected,
                onClick = { selectTable(selector, table) },
                text = { TableItemContent(table, orderCount, selectedState).Content() }
            )
        }
    }

    /**
     * Only the category id is passed on, not the TableCategory object.
     */
    private fun selectTable(selector: CategoryTabs, table: TableCategory) {
        selector.select(table.id)
    }

    /**
     * Reads selectedState itself rather than taking a Boolean, and uses the same id comparison as
     * the parent to pick colour and weight.
     */
    class TableItemContent(
        private val table: TableCategory,
        private val count: Int,
        private val selectedState: State<Int>
    ) {
        @Composable
        fun Content() {
            val isSelected = selectedState.value == table.id
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = table.name,
                    color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // For example, two orders with a cashier plus one without give a count of 2; a
                // count of 0 leaves out the badge entirely.
                if (count > 0) {
                    Badge(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 12.dp, y = (-10).dp),
                        containerColor = AppColors.badge,
                        contentColor = Color.White
                    ) {
                        Text(text = count.toString())
                    }
                }
            }
        }
    }
}
