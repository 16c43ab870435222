/*
 * Prints an order on a thermal printer by reading the current repository setting, then passing the
 * user's name, the given items and an optional printer id to ThermalPrintService.printOrder,
 * swallowing any failure.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ReceiptPrintTask(
    private val printer: ThermalPrinter,
    private val user: Users,
    private val modifiers: List<RetailDisplay>,
    private val server: ServerInit,
    private val printerId: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val userName = user.name
            val selectedModifiers = modifiers
            // first() takes only the flow's current value, suspending until one arrives; this
            // Boolean decides whether printerId is sent, so printerId 5 gives 5 when true and null
            // when false.
            val settings = server.repository.observeItemReport().first()
            // Έλεγχος με το αν υπάρχει κατανομή στους εκτυπωτές
            val distribution = printerId.takeIf { settings }

            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = "",
                items = selectedModifiers,
                cashierName = userName,
                printTotals = true,
                tableNumber = distribution
            )
        } catch (e: Throwable) {
            // Τα σφάλματα εκτύπωσης αγνοούνται
        }
    }
}
