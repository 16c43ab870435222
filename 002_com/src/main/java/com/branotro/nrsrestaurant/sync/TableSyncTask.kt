package com.branotro.nrsrestaurant.sync

import app.generated.resources.strings.Res
import app.generated.resources.strings.sync_error
import com.branotro.nrsrestaurant.data.model.entity.Item
import com.branotro.nrsrestaurant.data.model.entity.Order
import com.branotro.nrsrestaurant.data.model.entity.TableInfo
import com.branotro.nrsrestaurant.device.deviceCharset
import com.branotro.nrsrestaurant.device.deviceStatus
import com.branotro.nrsrestaurant.device.encodeCommand
import com.branotro.nrsrestaurant.device.errorOf
import com.branotro.nrsrestaurant.device.sendCommand
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

class TableSyncTask(
    private val owner: SyncManager,
    private val api: RoutingContext,
    private val tableId: Int,
    private val tableNumber: Int,
    private val allItems: List<Item>,
    private val allOrders: MutableList<Order>,
    private val seed: TableInfo,
    private val label: String
) {

    suspend fun run() {
        // The lock runs one sync at a time, because tableRoom and pendingProductSync live on the
        // shared owner and are reset for each run.
        owner.mutex.withLock {
            // A missing or non-numeric value becomes 0, which selects the all-tables room label
            // below.
            owner.tableRoom = api.call.e()["tableRoom"]?.toIntOrNull() ?: 0
            owner.pendingProductSync.clear()
            val categories = owner.categories.first()

            runCatching {
                // Open the table on the device
                owner.deviceStatus().first { it }
                // For tableId 7 this sends "1/7/". A device error becomes an exception, so the
                // failure handler responds.
                val openResponse = owner.sendCommand(encodeCommand(String.format("1/%d/", tableId))) { it }
                errorOf(openResponse)?.let { throw Exception(getString(it.message)) }

                owner.deviceStatus(0L).first { it }
                // The table number is zero-padded to three digits, so table 5 is sent as
                // "z/5/o/005/".
                val tableResponse = owner.sendCommand(encodeCommand(String.format("z/5/o/%03d/", tableNumber))) { it }
                errorOf(tableResponse)?.let { throw Exception(getString(it.message)) }

                // Items that are not pending, or that the device rejected
                val remainingItems = allItems.mapNotNull { item ->
                    owner.deviceStatus(0L).first { it }
                    if (!item.isPending) {
                        item
                    } else {
                        // This is added before sending, so pendingProductSync holds every pending
                        // item that was tried, whether accepted or not.
                        owner.pendingProductSync.add(item)
                        val response = owner.sendCommand(
                            encodeCommand(
                                String.format(
                                    "3/v/%s/%s/%s/%s/%d/%s",
                                    item.code,
                                    "",
                                    deviceField(item.name),
                                    deviceField(item.comment),
                                    item.quantity,
                                    owner.repository.categories.value.first { it.id == item.categoryId }.code
                                )
                            )
                        ) { it }
                        // Items that are not pending, plus pending items the device rejected, stay
                        // in the local list. Accepted pending items are dropped here but remain in
                        // pendingProductSync.
                        if (errorOf(response) != null) item else null
                    }
                }

                for (index in allOrders.indices) {
                    val order = allOrders[index]
                    val article = order.article
                    owner.deviceStatus(0L).first { it }
                    val response = owner.sendCommand(
                        encodeCommand(
                            String.format(
                                "3/S/%s/%s/%s/%s/%d/%s/",
                                article.code,
                                "",
                                deviceField(order.name),
                                deviceField(order.comment),
                                article.quantity,
                                categories.first { it.id == article.categoryId }.code
                            )
                        )
                    ) { it }
                    val error = errorOf(response)
                    if (error != null) {
                        // Report the rejected order back to the caller and stop the sync
                        allOrders[index] = allOrders[index].copy(errorMessage = getString(error.message))
                        api.call.respond<List<Order>>(allOrders)
                        // Returning here releases the lock and skips closing the table, the table
                        // update, the info save and the queue removal; only orders before this
                        // index are marked as sent.
                        return@withLock
                    }
                    allOrders[index] = allOrders[index].copy(isSent = true)
                }

                owner.deviceStatus(0L).first { it }
                val roomLabel = if (owner.tableRoom == 0) {
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : \u03a3\u03a5\u039d\u039f\u039b\u039f \u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399\u03a9\u039d"
                } else {
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : " +
                            deviceField(owner.rooms.first().firstOrNull { it.id == owner.tableRoom }?.name)
                }
                // A blank table name still sends an empty field, which keeps the field positions
                // of the command.
                val tableLabel = if (seed.name.isNotBlank()) "\u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399 : " + deviceField(seed.name) else ""
                owner.sendCommand(encodeCommand(String.format("j/%s/%s/%s/", roomLabel, tableLabel, deviceField(label)))) { it }

                val table = owner.repository.getTable(tableId)
                owner.updateTable(table?.name ?: "", tableNumber, owner.tableRoom, allOrders, owner.pendingProductSync)
                val orderItems = allOrders.map { it.toItem() }

                // Close the table on the device
                owner.deviceStatus().first { it }
                val closeResponse = owner.sendCommand(encodeCommand("z/5/c/")) { it }
                errorOf(closeResponse)?.let { throw Exception(getString(it.message)) }
                // An empty list tells the caller that every order was accepted; it is sent before
                // the table info is read back and saved.
                api.call.respond(emptyList<Order>())

                owner.deviceStatus(0L).first { it }
                val info = owner.sendCommand(encodeCommand(String.format("z/5/i/%03d/", tableNumber))) { bytes ->
                    // Reply fields after a 9-character header, separated by '/'
                    val parts = String(bytes, deviceCharset()).drop(9).split("/")
                    seed.copy(
                        covers = parts[1].toInt(),
                        waiter = parts[2].toInt(),
                        subtotal = parts[4].toInt(),
                        total = parts[5].toInt()
                    )
                }
                // The stored items are the kept items followed by the orders converted to items.
                owner.repository.saveTableInfo(info.copy(items = remainingItems + orderItems))
                // The queue entry is removed only after every step succeeded; any exception keeps
                // it queued and is answered by the failure handler below.
                owner.tableQueue.remove()
            }.onFailure { error ->
                api.call.respondText(
                    error.localizedMessage ?: getString(Res.string.sync_error),
                    status = HttpStatusCode.m()
                )
            }
        }
    }

    // Device commands separate their fields with '/', so free text must not contain it
    private fun deviceField(value: String?): String? = value?.replace("/", "")
}
