package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.greekCharset
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.e.k.q
import org.jetbrains.a.a.B

import java.math.BigDecimal

import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class FetchTableJob(
    private val owner: SyncManager,
    private val client: q,
    private val id: Int,
    private val name: String?,
    private val page: Int,
    private val table: Tables,
    private val key: String,
) {
    // Replies with the fetched total on success, or with the failure's message.
    suspend fun run() {
        // The manager's mutex lets only one job talk to the device at a time, and any failure in
        // the exchange becomes the reply text instead of propagating.
        val reply = owner.mutex.withLock {
            owner.pendingIds.clear()
            runCatching { fetch() }.getOrElse { it.localizedMessage }
        }
        val type = try {
            typeOf<String>()
        } catch (e: Throwable) {
            null
        }
        client.a().a(reply!!, io.ktor.g.i.a(String::class, type))
    }

    private suspend fun fetch(): String {
        // Waits until no task is active before the first frame is sent.
        statusFlow(owner).first { !it.task }

        var frame = buildFrame("1/%d/".format(id))
        exchange(owner, frame) { pageResponse(it) }.parseError()?.let { throw Exception(B.a(it.errorMessage())) }
        // The store frame is sent only once the dial pad is up, and the next step waits for it to
        // close.
        statusFlow(owner, 0L).first { it.dialPad }
        // The page is zero-padded to three digits, so page 7 gives "z/5/f/007/", with the name
        // appended as a further field when present.
        frame = if (name == null) buildFrame("z/5/f/%03d/".format(page)) else buildFrame("z/5/f/%03d/%s/".format(page, name))
        exchange(owner, frame) { storeResponse(it) }.parseError()?.let { throw Exception(B.a(it.errorMessage())) }
        statusFlow(owner, 0L).first {!it.dialPad }

        // A blank description sends an empty field, giving "j//key/".
        val msg = if(table.description.isNotBlank()) "ΤΡΑΠΕΖΙ : ${table.description}" else ""
        frame = buildFrame("j/$msg/$key/")
        exchange(owner, frame) { jobResponse(it) }
        statusFlow(owner, 0L).first { it.task }

        frame = buildFrame("z/5/S/")
        // The total has scale 2, so a reply of "0" becomes 0.00 and equals the zero constant,
        // which BigDecimal equality needs.
        return exchange(owner, frame) { parseAmount(it) }.let { total ->
            // Only a zero total is closed out and the table saved.
            if (total == "0.00".toBigDecimal()) {
                frame = buildFrame("5/1/0///".format(total))
                exchange(owner, frame) { totalResponse(it) }

                statusFlow(owner, 0L).first { !it.task }

                owner.tableQueue.remove()

                owner.viewModel.saveTable(Tables(page, table.description, categories = table.categories))
            }
            total.toString()
        }
    }

    private fun parseAmount(text: ByteArray) : BigDecimal? {
        // Skips the first nine characters and takes the fifth slash-separated field, for example
        // "12.5" becomes 12.50.
        val msg = text.toString(greekCharset).drop(9).split("/")
        return msg[4].toBigDecimalOrNull()?.setScale(2)
    }

    companion object {
        private fun pageResponse(text: ByteArray) = text
        private fun storeResponse(text: ByteArray) = text
        private fun jobResponse(text: ByteArray) = text
        private fun totalResponse(text: ByteArray) = text
    }
}
