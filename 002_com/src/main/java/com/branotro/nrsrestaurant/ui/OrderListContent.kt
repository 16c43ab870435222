/*
 * Connects the intercom screen to the view model. The composable passes the current items and
 * table user to InterCom and routes its two callbacks to helpers that change view-model state.
 * Index changes mark messages as seen. Sends build an Intercom record, publish it to the outbox
 * and append it to the shown list.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.branotro.nrsrestaurant.model.Intercom
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.settings.InterCom
import java.time.Instant
import kotlinx.coroutines.flow.update

internal class OrderListContent(
    private val items: List<IntercomView>,
    private val table: User?,
    private val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A null table falls back to a new User(), matching submitOrder.
        InterCom(
            l = items,
            user = table ?: User(),
            onIndexChanged = { index -> markItemsUpTo(viewModel, index) },
            onSend = { customerName -> submitOrder(viewModel, table, customerName) },
        )
    }
}

private fun markItemsUpTo(
    viewModel: MainViewModel,
    index: Int,
) {
    // Every item at or before index is marked seen. Index 2 marks the first three, and a negative
    // index marks none.
    viewModel.intercom.update { messages ->
        messages.mapIndexed { i, item ->
            if (i <= index) item.copy(seen = true) else item
        }.toMutableList()
    }
}

private fun submitOrder(
    viewModel: MainViewModel,
    order: User?,
    customerName: String,
) {
    // When no table is set, the same default user that the screen shows is used.
    viewModel.runAction {
        val intercom = Intercom(
            cashier = order ?: User(),
            date = Instant.now(),
            message = customerName,
        )
        // The outbox value is replaced outright, whatever it held before.
        it.intercomOutbox.update { intercom }

        // Keep the 99 most recent entries and append the new one
        viewModel.intercom.update { messages ->
            messages.takeLast(99).toMutableList().apply {
                // The list holds at most 100 entries after the append: 150 messages become the
                // last 99 plus the new one.
                add(intercom.toIntercomView(true))
            }
        }
    }
}
