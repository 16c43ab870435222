/*
 * Builds a ThermalPrinter model from a printer's stored values by passing each one unchanged to
 * EntityMapper.toThermalPrinters.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.parsing.EntityMapper

internal object ThermalPrinterMapper {
    operator fun invoke(
        id: Int,
        name: String,
        host: String,
        mute: Boolean,
        network: Boolean,
        cut: Boolean,
        cashDrawer: Boolean
    ): ThermalPrinter {
        // The four adjacent Booleans still compile if swapped, so their order must match the
        // callee's order by hand.
        return EntityMapper.toThermalPrinters(id, name, host, mute, network, cut, cashDrawer)
    }
}
