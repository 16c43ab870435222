package com.branotro.nrsrestaurant.pricelookup

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Payment

/** The Queues table row type of the generated queue queries; it carries the column adapters. */
class Queues {
    class QueueAdapters(
        val idAdapter: ColumnAdapter<Int, Long>,
        val retailDisplaysAdapter: ColumnAdapter<List<OrderItem>, String>,
        val clientAdapter: ColumnAdapter<ClientsPrinter, String>,
        val paymentMethodAdapter: ColumnAdapter<List<Payment>, String>,
    )
}

/** Result of insertQueue: the id the new queue row got (null only for an empty table). */
data class InsertQueueResult(val id: Int?)
