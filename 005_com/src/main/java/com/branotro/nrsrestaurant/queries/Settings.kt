/*
 * Holds one settings row whose displays, clients printer and payment types are domain objects. The
 * adapter's converters store these as strings and read them back. Those three fields, and
 * printer_name, may be null. No converter is listed for printer_name or is_default_local.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ColumnAdapter
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

public data class Settings(
  public val id: Int,
  public val displays: List<RetailDisplay>?,
  public val clients_printer: ClientsPrinter?,
  public val payment_types: List<PaymentType>?,
  public val printer_name: String?,
  public val is_default_local: Boolean,
) {
  public class SettingsAdapter(
    public val idAdapter: ColumnAdapter<Int, Long>,
    public val displaysAdapter: ColumnAdapter<List<RetailDisplay>, String>,
    public val clients_printerAdapter: ColumnAdapter<ClientsPrinter, String>,
    public val payment_typesAdapter: ColumnAdapter<List<PaymentType>, String>,
  )
}
