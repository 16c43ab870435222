package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import io.ktor.util.reflect.typeInfo
import org.jetbrains.compose.resources.getString

import java.math.BigDecimal


import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class FetchTableJob(
    private val owner: SyncManager,
    private val context: RoutingContext?,
    private val waiterId: Int,
    private val vatNumber: String?,
    private val tableNo: Int,
    private val table: Tables,
    private val cashierName: String,
) {
    // Replies with the fetched total on success, or with the failure's message (the desktop sale
    // screen, without a call, gets the reply back).
    suspend fun run(): String? {
        // The manager's mutex lets only one job talk to the device at a time, and any failure in
        // the exchange becomes the reply text instead of propagating.
        val reply = owner.mutex.withLock {
            owner.pickedLines.clear()
            runCatching { fetch() }.getOrElse { it.localizedMessage ?: it.toString() }
        }
        context?.call?.respond(reply, typeInfo<String>())
        return reply
    }

    private suspend fun fetch(): String {
        // Waits until no task is active before the first frame is sent.
        owner.statusFlow().first { it }

        var frame = buildFrame("1/%d/".format(waiterId))
        parseError(owner.exchange(frame) { pageResponse(it) })?.let { throw Exception(getString(it.message)) }
        // The store frame is sent only once the dial pad is up, and the next step waits for it to
        // close.
        owner.statusFlow(0L).first { it }
        // The table number is zero-padded to three digits, so table 7 gives "z/5/f/007/", with the
        // VAT number appended as a further field when present.
        frame = if (vatNumber == null) buildFrame("z/5/f/%03d/".format(tableNo)) else buildFrame("z/5/f/%03d/%s/".format(tableNo, vatNumber))
        parseError(owner.exchange(frame) { storeResponse(it) })?.let { throw Exception(getString(it.message)) }
        owner.statusFlow(0L).first { it }

        // A blank description sends an empty field, giving "j//cashierName/".
        val tableLabel = if(table.description.isNotBlank()) "ΤΡΑΠΕΖΙ : ${table.description}" else ""
        frame = buildFrame("j/$tableLabel/$cashierName/")
        owner.exchange(frame) { jobResponse(it) }
        owner.statusFlow(0L).first { it }

        frame = buildFrame("z/5/S/")
        // The total has scale 2, so a reply of "0" becomes 0.00 and equals the zero constant,
        // which BigDecimal equality needs.
        return owner.exchange(frame) { parseAmount(it) }.let { total ->
            // Only a zero total is closed out and the table saved.
            if (total == "0.00".toBigDecimal()) {
                frame = buildFrame("5/1/0///".format(total))
                owner.exchange(frame) { totalResponse(it) }

                owner.statusFlow(0L).first { it }

                // The handheld's turn ends (the window's own recall holds no place in the queue).
                if (context != null) owner.tableQueue.poll()

                owner.repository.saveTable(Tables(tableNo, table.description, categories = table.categories))
            }
            total.toString()
        }
    }

    private fun parseAmount(text: ByteArray) : BigDecimal? {
        // Skips the first nine characters and takes the fifth slash-separated field, for example
        // "12.5" becomes 12.50.
        val fields = text.toString(greekCharset).drop(9).split("/")
        return fields[4].toBigDecimalOrNull()?.setScale(2)
    }

    companion object {
        private fun pageResponse(text: ByteArray) = text
        private fun storeResponse(text: ByteArray) = text
        private fun jobResponse(text: ByteArray) = text
        private fun totalResponse(text: ByteArray) = text
    }
}
