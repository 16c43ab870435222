/*
 * Posts a table's selected lines to a cash register as a partial payment and answers the HTTP call
 * with the resulting balance or an error text. The job reads the selected line indices into the
 * owner's pending batch under the owner's mutex and then runs execute. Execute waits on
 * printerReady before most commands. It logs in the cashier, opens the table, posts the selected
 * lines and closes the table, then does the same with 250, finishes that, and reads back the
 * balance. Any failure that throws becomes the reply text instead.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.data.encodeCommand
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.register_disabled
import org.jetbrains.compose.resources.getString

/**
 * Holds the request context and the table for one partial payment; vatNumber, when not blank, is
 * appended to the final finishing command.
 */
internal class PartialPaymentJob(
    private val owner: ServerInit,
    private val context: RoutingContext,
    private val tables: Tables,
    private val waiter: Int,
    private val vatNumber: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val msg = owner.mutex().withLock {
            // Indices of the PLUs selected by the client
            owner.pendingBatch().addAll(context.call.receive<List<Int>>())
            // Any exception inside execute, including a short reply or a value needing more than
            // two decimals, is turned into its message, so the client always gets text back.
            runCatching { execute() }
                .fold({ it }, { it.localizedMessage })
        }
        context.call.respondText(msg!!)
    }

    private suspend fun execute(): String {
        val departmentList = owner.departments.first()
        // A blank register address aborts before any command is sent.
        if (owner.connectionIP.first().isBlank()) {
            owner.requestQueue().remove()
            throw Exception(getString(Res.string.register_disabled))
        }

        // The table's cashier takes priority; waiter is used only when it is null.
        val cashierId = tables.cashier ?: waiter
        owner.printerReady().first { it }
        // Command replies are passed through unchanged by the { it } block so parse can look for
        // an ECR error.
        owner.sendCommand(encodeCommand("1/%d/".format(cashierId))) { it }
            .parse()?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }
        owner.printerReady(0L).first { it }

        // The id is zero-padded to three digits, so table 7 gives "z/5/o/007/".
        owner.sendCommand(encodeCommand("z/5/o/%03d/".format(tables.id))) { it }
            .parse()
            ?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }

        // Send the selected PLUs; keep the indices of those the device accepted
        val sentLines = mutableListOf<PLUTable>()
        // Only indices present in the pending batch are posted; a rejected line yields null and is
        // dropped from the result.
        val sentIndices = tables.plus.mapIndexedNotNull { index, item ->
            if (!owner.pendingBatch().contains(index)) {
                null
            } else {
                owner.printerReady(0L).first { it }
                // Keeps only the characters found after a round trip through commandCharset, then
                // trims and collapses whitespace; the command carries at most 20 of them.
                val allowed = String(item.description.toByteArray(commandCharset), commandCharset)
                    .toSet()
                val cleaned = item.description.filter { it in allowed }.trim()
                    .replace(Regex("\\s+"), " ")
                val match = departmentList.first { it.id == item.dpt }
                val msg = "3/v/%s/%s/%s/%s/%s/%s".format(
                    cleaned.take(20), "", item.quantity, item.price, match.id, match.vatRate
                )
                val error = owner.sendCommand(encodeCommand(msg)) { it }.parse()
                if (error == null) {
                    owner.pendingPlu().add(item)
                }
                if (error == null) {
                    sentLines.add(item.copy(selected = false))
                    index
                } else {
                    null
                }
            }
        }
        // After this step the batch holds just the accepted indices, replacing the client's
        // selection.
        owner.pendingBatch().clear()
        owner.pendingBatch().addAll(sentIndices)

        owner.printerReady(0L).first { it }

        owner.sendCommand(encodeCommand("z/5/c/")) { it }
            .parse()
        owner.printerReady(0L).first { it }

        // The reply's first 9 characters are dropped and the fourth slash-separated field is read
        // as the table's remaining amount.
        owner.sendCommand(encodeCommand("z/5/i/%03d/".format(tables.id))) { txt ->
            BigDecimal(String(txt, commandCharset).drop(9).split("/")[3]).setScale(2)
        }.let {
            // A zero remainder finishes the source table and sends an extra command before moving
            // on.
            if (it == "0.00".toBigDecimal()) {
                owner.sendCommand(encodeCommand("z/5/f/%03d/".format(tables.id))) { it }
                owner.printerReady(0L).first { it }
                owner.sendCommand(encodeCommand("5/1/0////")) { it }
                owner.printerReady(0L).first { it }
            }
        }
        owner.printerReady(0L).first { it }

        owner.sendCommand(encodeCommand("z/5/o/250/")) { it }
            .parse()
            ?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }

        // Accepted lines are re-posted to 250; errors on these lines are parsed but ignored.
        sentLines.forEach { item ->
            owner.printerReady(0L).first { it }
            val match = departmentList.first { it.id == item.dpt }
            val allowed = String(item.description.toByteArray(commandCharset), commandCharset)
                .toSet()
            val cleaned = item.description.filter { it in allowed }.trim()
                .replace(Regex("\\s+"), " ")
            val msg = "3/S/%s/%s/%s/%s/%s/%s/".format(
                cleaned.take(20), "", item.quantity, item.price, match.id, match.vatRate
            )
            owner.sendCommand(encodeCommand(msg)) { it }.parse()
        }
        owner.printerReady(0L).first { it }

        owner.sendCommand(encodeCommand("z/5/c/")) { it }
            .parse()
        val retCmd = if (vatNumber.isNullOrBlank()) "z/5/f/250/" else "z/5/f/250/%s/".format(vatNumber)
        // An error of the recall ends the batch with its message, as the other steps do
        owner.printerReady(0L).first { it }
        owner.sendCommand(encodeCommand(retCmd)) { it }
            .parse()
            ?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }
        owner.printerReady(0L).first { it }

        // Here the fifth field is read, and an unparsable value gives a null balance.
        val balance = owner.sendCommand(encodeCommand("z/5/S/")) {
            String(it, commandCharset).drop(9).split("/")[4].toBigDecimalOrNull()?.setScale(2)
        }

        // The scale-2 "0.00" literal matters: BigDecimal equals compares scale, so "0.0" or "0"
        // would never match; a null balance also skips this branch and the method returns the
        // text "null".
        if (balance == "0.00".toBigDecimal()) {
            owner.sendCommand(encodeCommand("5/1/0///".format(balance))) { it }
            owner.printerReady(0L).first { it }
            owner.requestQueue().remove()
        }
        // The balance is returned even when nonzero, and the request queue is then left untouched.
        return balance.toString()
    }
}

/** The ECR error of a reply, or null. */
private fun ByteArray.parse(): ErrorCode? = parseError(this)
