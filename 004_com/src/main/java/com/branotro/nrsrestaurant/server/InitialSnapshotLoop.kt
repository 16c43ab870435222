package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.json.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Prints count receipts with no displays; zero or negative prints none. The scope parameter is
 * never used here.
 */
internal suspend fun initialSnapshotLoop(
    count: Int,
    printer: ThermalPrinter,
    users: Users,
    queues: Queues,
    serverInit: ServerInit,
    queueSnapshot: Queues,
    scope: CoroutineScope
) {
    // Each attempt reads the queue state and the hasQueues preference again, so attempts can
    // differ if they change meanwhile.
    repeat(count) {
        // Each attempt's failure is swallowed so the remaining attempts still run
        runCatching {
            // Unlike initialPrintLoop, table status details are requested and autoRequeue, power
            // saver and offset are left to their defaults.
            ReceiptPrinter.printReceipt(
                report = printer,
                userName = users.userName(),
                displays = emptyList(),
                clients = queues.clientsPrinter(),
                hasQueues = serverInit.preferences().hasQueues().first(),
                queueClearedNamesOnly = queues.entries().isEmpty(),
                // Only print the label when it differs from the snapshot's
                activeQueueLabels = queues.label().takeIf { it.isNotBlank() && queues.label() != queueSnapshot.label() },
                showTableStatusDetails = true,
                showTableOpeningTimes = true
            )
        }
    }
}
