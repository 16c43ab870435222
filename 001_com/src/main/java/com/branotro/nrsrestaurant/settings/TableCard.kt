package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodel.TablesViewModel
import com.branotro.nrsrestaurant.ui.AppColors

/**
 * One table of the Tables grid (TablesLayout): a card with the table's name, its waiter and its
 * total (TableCardContent). Occupied tables (with open orders) take the occupied colour. A click
 * opens the table; a long click opens the edit dialog. In showEmpty mode (picking a free table)
 * occupied tables cannot be picked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TableCard(
    table: Tables,
    onClick: (Int?) -> Unit,
    viewModel: TablesViewModel,
    waiters: List<Users>,
    orders: List<Queues>,
    showEmpty: Boolean,
) {
    val occupied = table.cashier != null
    val enabled = !(showEmpty && occupied)
    // The waiter of the table is the user set as its cashier.
    val waiterName = waiters.firstOrNull { it.id == table.cashier }?.name
    val content = remember(waiterName, table) { TableCardContent(waiterName, table) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp)
            .padding(4.dp)
            .combinedClickable(
                enabled = enabled,
                onClick = { onClick(table.id) },
                onLongClick = { viewModel.editingTable = table },
            ),
        colors = CardDefaults.cardColors(
            containerColor = if (occupied) AppColors.occupiedTable else AppColors.freeTable,
            contentColor = Color.White,
        ),
        content = { content(this) },
    )
}
