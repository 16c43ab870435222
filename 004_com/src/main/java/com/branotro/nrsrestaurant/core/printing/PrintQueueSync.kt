package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Res
import app.shared.generated.resources.generic_error
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.json.printReceipt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

class PrintQueueSync(
    private val count: Int,
    private val thermalPrinter: ThermalPrinter,
    private val repository: OrderService,
    private val clients: ClientsPrinter,
    private val queues: Queues,
    private val otherQueues: Queues
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repeat(count) {
            // A failure in one round is caught and reported, so the remaining rounds still run; a
            // count of zero or less prints nothing.
            try {
                // Read the current flow values before printing
                val user = repository.currentUserFlow.first()
                // Flags are read fresh each round, so a change between rounds takes effect on the
                // next print.
                val printing = repository.flagsOf.printingFlag.first()
                val connection = repository.flagsOf.connectionFlag.first()

                // A missing user prints an empty staff name.
                val waiterName = user?.name ?: ""
                // A message is passed on only when it is not blank and differs from the one in
                // otherQueues; otherwise null, so an unchanged message is not printed again.
                val changedMessage =
                    if (queues.message.isNotBlank() && otherQueues.message != queues.message) queues.message
                    else null

                // The cart is always empty and isSurplus is true; automatic printing is requested
                // only when queues holds no items.
                printReceipt(
                    printer = thermalPrinter,
                    staffName = waiterName,
                    itemsCart = emptyList(),
                    itemSection = clients,
                    isSurplus = true,
                    printingReceipt = printing,
                    showQueueStateChange = true,
                    isQueuesOnline = connection,
                    autoPrintReceipt = queues.items.isEmpty(),
                    queueMessage = changedMessage,
                )

            } catch (throwable: Throwable) {
                // Report the failure and go on with the next round
                repository.reportError { host: SnackbarHostState ->
                    host.showSnackbar(throwable.localizedMessage ?: getString(Res.string.generic_error))
                }
            }
        }
    }
}
