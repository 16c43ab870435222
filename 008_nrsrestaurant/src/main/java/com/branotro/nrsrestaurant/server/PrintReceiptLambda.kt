package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.PrintReceiptLambda(
    printer: ThermalPrinter,
    rawText: String,
    kitchenDisplays: List<RetailDisplayClient>,
    tableName: String,
    copies: Int,
    tableId: Int?,
    categoryId: Int
) {
    // Failures from the settings, categories or printing are caught and dropped.
    runCatching {
        // With zero or negative copies, categoryName is empty; a categoryId of 0 or one not found
        // in the table categories also yields an empty name.
        val categoryName = when {
            copies <= 0 -> null
            else -> tableCategories.first().find { it.id == categoryId }?.name.takeIf { categoryId != 0 }
        } ?: ""

        // A copy count of exactly zero marks the final bill; negative counts are neither final nor
        // given a category.
        val isFinalReceipt = copies == 0

        // The current table is only passed on for the final receipt, and only when the restriction setting is on
        val currentTableId = if (repository.observeSameUser().first() && copies == 0) {
            tableId
        } else {
            null
        }

        ThermalPrintService.printClients(
            printer,
            // The lines always print; the final-bill flag only shapes the header.
            ITMOnlineConfirmation.Partial,
            rawText,
            categoryName,
            currentTableId?.toString() ?: "",
            tableName,
            kitchenDisplays
        )
    }
}
