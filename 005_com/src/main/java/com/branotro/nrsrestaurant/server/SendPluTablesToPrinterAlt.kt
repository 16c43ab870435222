/*
 * Builds one RetailDisplayClient per PLU row and sends them to ThermalPrintService.printClients
 * together with two table labels and two table names. The same steps run in the same order as in
 * SendPluTablesToPrinter. A null table name is printed as an empty string.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as PrintConfig
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter

import java.math.BigDecimal

/**
 * The constructor holds everything the print needs, so invoke takes no arguments and can be called
 * again to reprint.
 */
class SendPluTablesToPrinterAlt(
    private val pluTables: List<PLUTable>,
    private val firstTablw: Tables,
    private val thisTableName: String?,
    private val nextTableName: String?,
    private val nextTablw: Tables,
    private val printer: ThermalPrinter,
    private val printConfig: PrintConfig,
    private val firstCode: Int,
    private val secondCode: Int,
) {
    /**
     * A blank description with code 7 prints as "007", while code 1234 stays "1234", because the
     * format pads to three digits but never truncates.
     */
    suspend operator fun invoke() {
        // Ошибки печати перехватываются и игнорируются
        runCatching {
            // The clients are mapped one-to-one and in list order from pluTables, so an empty list
            // still reaches the printer with no items.
            val clients = pluTables.map { t ->
                RetailDisplayClient(
                    unit = LicenceUtils.toPluWithDepartment(t), quantity = t.quantity,
                    price = t.price, totalPrice = t.amount, errors = null, id = 0, comments = t.comments, itemClosed = false,
                    withoutSelectedRecipe = t.withoutSelectedRecipe, withSelectedRecipe = t.withSelectedRecipe,
                    selectedRequired = t.selectedRequired, selectedExtras = t.selectedExtras, selectedGroupExtras = t.selectedGroupExtras
                )
            }
            // Пустое описание стола заменяется его номером из трёх цифр
            ThermalPrintService.printClients(
                printer, printConfig,
                firstTablw.description.ifBlank { "%03d".format(firstCode) },
                thisTableName ?: "", nextTableName ?: "",
                nextTablw.description.ifBlank { "%03d".format(secondCode) }, clients
            )
        }
    }
}
