/*
 * Synchronises one table's pending items and orders with a device during an HTTP request and
 * answers the caller. run holds the owner's mutex, opens the table, sends each selected item and
 * then each order, and stops at the first rejected order, answering with the order list that
 * carries the error. Otherwise it sends the room and table labels, launches orderSyncAction in
 * owner.scope, closes the table, answers an empty list, then reads the table's counters back and
 * saves them with the leftover items. Before most commands it waits for statusFlow to emit true,
 * and any thrown failure is answered with a 400 unless a response was already sent.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res

import nrsrestaurant.composeapp.generated.resources.sync_error
import com.branotro.nrsrestaurant.model.PLUTable as Item
import com.branotro.nrsrestaurant.model.RetailDisplayClient as Order
import com.branotro.nrsrestaurant.model.Tables as TableInfo
import com.branotro.nrsrestaurant.common.buildFrame as encodeCommand
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.parseError as errorOf
import com.branotro.nrsrestaurant.common.statusFlow
import kotlinx.coroutines.launch
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

/**
 * Holds the data for one request; allOrders is changed in place to record each order's outcome.
 */
class TableSyncTask(
    private val owner: SyncManager,
    private val context: RoutingContext,
    private val userId: Int,
    private val tableNumber: Int,
    private val allItems: List<Item>,
    private val allOrders: MutableList<Order>,
    private val table: TableInfo,
    private val timestamp: String
) {

    suspend fun run() {
        // The mutex serialises runs because tableRoom and pendingProductSync are shared state on
        // owner.
        owner.mutex.withLock {
            // A missing or non-numeric tableRoom becomes 0, which later selects the fixed room
            // label.
            owner.tableRoom = context.call.parameters["tableRoom"]?.toIntOrNull() ?: 0
            // Cleared first so that pendingProductSync holds only this run's selected items, which
            // are handed on for printing later.
            owner.pendingProductSync.clear()
            // Departments are loaded once; if an item's department has no match, first throws and
            // the failure handler answers.
            val departments = owner.repository.getDepartmentsFlow().first()

            runCatching {
                // Open the table on the device
                owner.statusFlow().first { it }
                // For user 7 this sends "1/7/". A device error becomes an exception, so the
                // failure handler responds.
                val openResponse = owner.sendCommand(encodeCommand(String.format("1/%d/", userId))) { it }
                // Throwing here skips every later step and sends the device's error text as the
                // 400 body.
                errorOf(openResponse)?.let { throw Exception(getString(it.message)) }

                owner.statusFlow(0L).first { it }
                // For table 5 this sends "z/5/o/005/".
                val tableResponse = owner.sendCommand(encodeCommand(String.format("z/5/o/%03d/", tableNumber))) { it }
                errorOf(tableResponse)?.let { throw Exception(getString(it.message)) }

                // Items that are not pending, or that the device rejected
                val remainingItems = allItems.mapNotNull { item ->
                    owner.statusFlow(0L).first { it }
                    // Unselected items are kept without sending any command.
                    if (!item.selected) {
                        item
                    } else {
                        owner.pendingProductSync.add(item)
                        // Free text is cut to 20 characters after its slashes are removed, so a
                        // 25-character description sends only its first 20.
                        val response = owner.sendCommand(
                            encodeCommand(
                                String.format(
                                    "3/v/%s/%s/%s/%s/%s/%s",
                                    deviceField(item.description)?.take(20),
                                    "",
                                    item.vat,
                                    "",
                                    item.price,
                                    departments.first { it.id == item.dpt }.id
                                )
                            )
                        ) { it }
                        // A rejected item stays in remainingItems and is saved on the table; an
                        // accepted one is dropped.
                        if (errorOf(response) != null) item else null
                    }
                }

                for (index in allOrders.indices) {
                    val order = allOrders[index]
                    val article = order.unit
                    owner.statusFlow(0L).first { it }
                    val response = owner.sendCommand(
                        encodeCommand(
                            String.format(
                                "3/S/%s/%s/%s/%s/%s/%s/",
                                deviceField(article.description)?.take(20),
                                "",
                                article.vatRate,
                                deviceField(order.comments) ?: "",
                                order.quantity,
                                departments.first { it.id == article.department }.id
                            )
                        )
                    ) { it }
                    val error = errorOf(response)
                    if (error != null) {
                        // Report the rejected order back to the caller and stop the sync
                        allOrders[index] = allOrders[index].copy(errors = getString(error.message))
                        context.call.respond<List<Order>>(allOrders)
                        return@withLock
                    }
                    // Orders accepted before a later rejection keep itemClosed true in the list
                    // returned with the error.
                    allOrders[index] = allOrders[index].copy(itemClosed = true)
                }

                owner.statusFlow(0L).first { it }
                // The room name is looked up among the categories by the id taken from tableRoom.
                val roomLabel = if (owner.tableRoom == 0) {
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : \u03a3\u03a5\u039d\u039f\u039b\u039f \u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399\u03a9\u039d"
                } else {
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : " +
                            deviceField(owner.repository.getCategoriesFlow().first().firstOrNull { it.id == owner.tableRoom }?.name)
                }
                // A blank table description sends an empty label field.
                val tableLabel = if (table.description.isNotBlank()) "\u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399 : " + deviceField(table.description) else ""
                owner.sendCommand(encodeCommand(String.format("j/%s/%s/%s/", roomLabel, tableLabel, deviceField(timestamp)))) { it }

                val user = owner.repository.findUser(userId)
                // These copies and the captured room keep the launched coroutine's inputs fixed
                // after the mutex is released, when the next run may clear pendingProductSync and
                // reset tableRoom.
                val printOrders = allOrders.toList()
                val printItems = owner.pendingProductSync.toList()
                val room = owner.tableRoom
                owner.scope.launch { orderSyncAction(tableNumber, owner, printOrders, printItems, user?.name ?: "", room) }
                val orderItems = allOrders.map { it.toCartItem() }

                // Close the table on the device
                owner.statusFlow().first { it }
                val closeResponse = owner.sendCommand(encodeCommand("z/5/c/")) { it }
                errorOf(closeResponse)?.let { throw Exception(getString(it.message)) }
                // Success is answered before the counters are read, so a failure after this point
                // is not reported to the caller.
                context.call.respond(emptyList<Order>())

                owner.statusFlow(0L).first { it }
                val info = owner.sendCommand(encodeCommand(String.format("z/5/i/%03d/", tableNumber))) { bytes ->
                    // Reply fields after a 9-character header, separated by '/'
                    val parts = String(bytes, greekCharset).drop(9).split("/")
                    table.copy(
                        cashier = parts[1].toInt(),
                        openOrders = parts[2].toInt(),
                        transactions = parts[4].toInt(),
                        voids = parts[5].toInt()
                    )
                }
                // The saved item list combines the items that stayed unsent or were rejected with
                // every order converted to a cart item.
                owner.repository.saveTable(info.copy(plus = remainingItems + orderItems))
                // This is reached only when every step succeeds; the early return and any failure
                // leave tableQueue unchanged.
                owner.tableQueue.remove()
            }.onFailure { error ->
                // A failure after the accepted orders were answered is not answered a second time.
                if (!context.call.response.isSent) context.call.respondText(
                    error.localizedMessage ?: getString(Res.string.sync_error),
                    status = HttpStatusCode.BadRequest
                )
            }
        }
    }

    // Device commands separate their fields with '/', so free text must not contain it
    private fun deviceField(value: String?): String? = value?.replace("/", "")
}
