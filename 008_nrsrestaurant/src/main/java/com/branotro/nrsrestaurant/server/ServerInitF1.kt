package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.printing.exchange
import com.branotro.nrsrestaurant.printing.flow
import com.branotro.nrsrestaurant.printing.parse
import com.branotro.nrsrestaurant.printing.payloadCharset
import com.branotro.nrsrestaurant.printing.toPayload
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

internal class ServerInitF1(
    private val owner: ServerInit,
    private val client: RoutingContext,
    private val tables: Tables,
    private val limit: Int,
    private val query: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The mutex keeps one batch at a time, since the pending batch and device exchanges are
        // shared through owner.
        val msg = owner.mutex().withLock {
            // Indices of the PLUs selected by the client
            owner.pendingBatch().addAll(client.call.receive<List<Int>>())
            // Any failure, including the device errors thrown below, is turned into its localized
            // message and sent back as the response text.
            runCatching { execute() }
                .fold({ it }, { it.localizedMessage })
        }
        // The !! throws if an exception carried no localized message.
        client.call.respondText(msg!!)
    }

    private suspend fun execute(): String {
        val plUs = owner.updates().first()
        // With no devices the queued request is removed before rejecting, so it is not left
        // pending.
        if (tables.deviceCount == 0) {
            owner.requestQueue().remove()
            throw Exception(getString(Res.string.register_disabled))
        }

        // The table password takes priority; limit is used only when it is null.
        val tableNum = tables.password ?: limit
        owner.flow().first { it.isSuccess() }
        owner.exchange("1/%d/".format(tableNum).toPayload()) { it }
            .parse()?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }
        owner.flow(0L).first { it.isSuccess() }

        owner.exchange("z/5/o/%03d/".format(tables.operatorId).toPayload()) { it }
            .parse()
            ?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }

        // Send the selected PLUs; keep the indices of those the device accepted
        val sentPlUs = mutableListOf<PLUTable>()
        val sentIndices = tables.plus.mapIndexedNotNull { index, item ->
            if (!owner.pendingBatch().contains(index)) {
                null
            } else {
                owner.flow(0L).first { it.isSuccess() }
                // Round-tripping the name through the payload charset keeps only characters that
                // survive encoding; anything replaced during encoding is filtered out below.
                val allowed = String(item.name.toByteArray(payloadCharset()), payloadCharset())
                    .toSet()
                val cleaned = item.name.filter { it in allowed }.trim()
                    .replace(Regex("\\s+"), " ")
                // Throws if no entry in the first updates value has this PLU's group id, which
                // aborts the batch after earlier PLUs were already sent.
                val match = plUs.first { it.id == item.groupId }
                val msg = "3/v/%s/%s/%s/%s/%d/%s".format(
                    cleaned.take(20), "", item.price, item.taxCode, item.number, match.code
                )
                val error = owner.exchange(msg.toPayload()) { it }.parse()
                if (error == null) {
                    owner.pendingPlu().add(item)
                }
                if (error == null) {
                    sentPlUs.add(item.copy(modified = false))
                    index
                } else {
                    null
                }
            }
        }
        // After sending, the pending batch holds only the indices the device accepted, so rejected
        // selections are dropped.
        owner.pendingBatch().clear()
        owner.pendingBatch().addAll(sentIndices)

        owner.flow(0L).first { it.isSuccess() }

        owner.exchange("z/5/c/".toPayload()) { it }
            .parse()
        owner.flow(0L).first { it.isSuccess() }

        owner.exchange("z/5/i/%03d/".format(tables.operatorId).toPayload()) { txt ->
            BigDecimal(String(txt, payloadCharset()).drop(9).split("/")[3]).setScale(2)
        }.let {
            // Equality here depends on the parsed total having scale 2, which setScale(2)
            // guarantees; setScale without rounding throws if the field has more than two
            // decimals.
            if (it == "0.00".toBigDecimal()) {
                owner.exchange("z/5/f/%03d/".format(tables.operatorId).toPayload()) { }
                owner.flow(0L).first { it.isSuccess() }
                owner.exchange("5/1/0////".toPayload()) { it }
                owner.flow(0L).first { it.isSuccess() }
            }
        }
        owner.flow(0L).first { it.isSuccess() }

        owner.exchange("z/5/o/250/".toPayload()) { it }
            .parse()
            ?.let { owner.requestQueue().remove(); throw Exception(getString(it.message)) }

        sentPlUs.forEach { item ->
            owner.flow(0L).first { it.isSuccess() }
            val match = plUs.first { it.id == item.groupId }
            val msg = "3/S/%s/%s/%s/%s/%d/%s/".format(
                item.name, "", item.price, item.taxCode, item.number, match.code
            )
            owner.exchange(msg.toPayload()) { it }.parse()
        }
        owner.flow(0L).first { it.isSuccess() }

        owner.exchange("z/5/c/".toPayload()) { it }
            .parse()
        val retCmd = if (query.isNullOrBlank()) "z/5/f/250/" else "z/5/f/250/%s/".format(query)
        // Repeat until the device answers without an error
        while (true) {
            owner.flow(0L).first { it.isSuccess() }
            if (owner.exchange(retCmd.toPayload()) { it }
                    .parse() == null) break
        }
        owner.flow(0L).first { it.isSuccess() }

        val daySaleD = owner.exchange("z/5/S/".toPayload()) {
            String(it, payloadCharset()).drop(9).split("/")[4].toBigDecimalOrNull()?.setScale(2)
        }

        // The scale-2 "0.00" literal matters: BigDecimal equals compares scale, so "0.0" or "0"
        // would never match; a null daySaleD also skips this branch and the method returns the
        // text "null".
        if (daySaleD == "0.00".toBigDecimal()) {
            owner.exchange("5/1/0///".format(daySaleD).toPayload()) { it }
            owner.flow(0L).first { it.isSuccess() }
            owner.requestQueue().remove()
        }
        return daySaleD.toString()
    }
}
