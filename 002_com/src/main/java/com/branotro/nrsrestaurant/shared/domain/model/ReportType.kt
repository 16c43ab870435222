package com.branotro.nrsrestaurant.shared.domain.model

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cashierReport
import nrsrestaurant.composeapp.generated.resources.cashierXReport
import nrsrestaurant.composeapp.generated.resources.reportPlu
import nrsrestaurant.composeapp.generated.resources.reportTable
import nrsrestaurant.composeapp.generated.resources.reportX
import nrsrestaurant.composeapp.generated.resources.reportZ
import org.jetbrains.compose.resources.StringResource

/**
 * The reports offered by the rail's and the drawer's report menu. Z reports need
 * `accessToZReport`, X reports `accessToXReport`. [command] is the cash register (ECR) command
 * that issues the report; a report with a blank command is not sent to the register but opens the
 * sales dialog of the program.
 */
enum class ReportType(val label: StringResource, val command: String) {
    ReportZ(Res.string.reportZ, "z/1/"),
    CashierZ(Res.string.cashierReport, "z/2/"),
    PriceLookupZ(Res.string.reportPlu, "z/3/"),
    ReportX(Res.string.reportX, "x/1/"),
    TableReport(Res.string.reportTable, ""),
    CashierX(Res.string.cashierXReport, "x/2/");

    val title: StringResource get() = label

    companion object {
        fun all(): List<ReportType> = entries
    }
}
