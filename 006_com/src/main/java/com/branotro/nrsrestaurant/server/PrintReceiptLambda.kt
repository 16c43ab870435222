package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.TicketPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Resolves the category title and the settings flag,
 * then hands everything to [TicketPrinter.print].
 * Any failure is swallowed.
 */
internal class PrintReceiptLambda(
    val printer: ThermalPrinter,
    val titleText: String,
    val clientList: List<RetailDisplayClient>,
    val categoryName: String?,
    val copies: Int,
    val serverInit: ServerInit,
    val tableNumber: Int?,
    val textValue: String?,
    val categoryId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * runCatching discards any exception from the flows or the printer, so a failed print returns
     * normally with nothing reported.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda may throw; we still want to catch all Throwable instances.
        runCatching {
            /* --------------------------------------------------------
             * 1. Decide the human-readable 'print title'
             * -------------------------------------------------------- */
            val receiptTitle: String =
                if (copies > NO_COPIES_YET) {
                    // Categories are read only when copies is positive; a zero count skips this
                    // suspension and leaves the title empty.
                    val availableCategories = serverInit.tableCategories.first()

                    // Only the first category with a matching id counts; no match gives null and
                    // so an empty title.
                    val matchedCategory = availableCategories
                        .firstOrNull { it.id == categoryId }
                        ?.name

                    (matchedCategory?.takeIf { categoryId != NO_CATEGORY }).orEmpty()
                } else
                    ""

            /* --------------------------------------------------------
             * 2. Is the copy count zero?
             * -------------------------------------------------------- */
            val isFirstCopy = (copies == FIRST_COPY_SENTINEL)

            /* --------------------------------------------------------
             * 3. Is the salon-mode flag active?
             * -------------------------------------------------------- */
            val isSalonModeEnabled = serverInit.repository.observeSameUser().first()

            // 4. Pass the table number only if the flag is on AND
            //    the copy count is zero; otherwise null.
            val tablePassdown =
                tableNumber.takeIf { isSalonModeEnabled && copies == NO_COPIES_YET }

            // 5. Finally, hand the payload to TicketPrinter.print(...)
            TicketPrinter.print(
                printer,
                titleText,
                clientList,
                categoryName,
                categoryTitle = receiptTitle,
                isFirstCopy = isFirstCopy,
                tableNumber = tablePassdown,
                text = textValue
            )
        }
    }

    /**
     * All three constants are 0, so isFirstCopy and the table-number condition are true for the
     * same copy count.
     */
    private companion object {
        const val NO_COPIES_YET: Int = 0
        const val FIRST_COPY_SENTINEL: Int = 0
        const val NO_CATEGORY: Int = 0
    }
}
