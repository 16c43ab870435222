/*
 * Prints a receipt whose header and category filtering depend on the copy count. With copies above
 * 0, it looks up a category name from the categories flow. With copies equal to 0, the print is
 * incremental, and it may be limited to categoryId.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Prints one receipt; the only effect of run() is the print itself, since any exception other
 * than cancellation is swallowed.
 */
internal class PrintReceiptJob(
    private val printer: ThermalPrinter,
    private val receiptTitle: String,
    private val displayClients: List<RetailDisplayClient>,
    private val subtitle: String?,
    private val copies: Int,
    private val serverInit: ServerInit,
    private val categoryId: Int?,
    private val footer: String?,
    private val categoryFilter: Int
) {
    suspend fun run() {
        // Failures are ignored
        runCatching {
            // With copies = 0, the categories flow is never read, so the header is blank.
            val headerName: String? = if (copies > 0) {
                val headers = serverInit.tableCategoriesFlow().first()
                headers.find { it.id == categoryFilter }
                    ?.let { if (categoryFilter != 0) it.name else null }
            } else null

            // Both conditions must hold: copies = 0 with observeSameUser() true filters by
            // categoryId, while copies = 2 or a false user check prints every category.
            val useCategoryFilter = serverInit.repository.observeSameUser().first() && copies == 0

            // The footer value is passed through as forcedGroupId, not as footer text.
            TicketPrinter.printTicket(
                printer = printer,
                titleText = receiptTitle,
                displayClients = displayClients,
                subtitleText = subtitle,
                headerCategoryName = headerName ?: "",
                isIncrementalPrint = copies == 0,
                selectedCategory = if (useCategoryFilter) categoryId else null,
                forcedGroupId = footer
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
