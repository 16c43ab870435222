package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.json.ReceiptPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

/**
 * Prints repeats copies of one queue's receipt to qPrinter.
 */
private suspend fun PrintQueueLoop2(
    repeats: Int,
    qPrinter: ThermalPrinter?,
    users: Users,
    queues: Queues,
    serverInit: ServerInit,
    previousQueues: Queues
) {
    // A repeats value of zero or less prints nothing.
    repeat(repeats) {
        // A failed print is ignored so the remaining copies are still attempted.
        runCatching {
            // madeOn is sent only when it is non-blank and differs from the previous queue's
            // value; otherwise null goes to the printer. The separate-by-queues preference is read
            // again for every copy.
            ReceiptPrinter.printReceipt(
                qPrinter,
                users.name,
                emptyList(),
                null,
                queues.clientsPrinter,
                singlePrint = true,
                isSeparatedByQueues = serverInit.preferences.separateByQueues().first(),
                isInitialOrder = true,
                isEmpty = queues.items.isEmpty(),
                madeOn = queues.madeOn.takeIf { it.isNotBlank() && queues.madeOn != previousQueues.madeOn }
            )
        }
    }
}
