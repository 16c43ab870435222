package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.server.ServerInit

// Removes the server registration, then saves the tables with the temporary PLU tables replaced by the given ones.
class SaveTablesJob(
    private val server: ServerInit,
    private val owner: PosViewModel,
    private val tables: Tables,
    private val pluTables: List<PLUTable>,
) {
    suspend operator fun invoke() {
        // The registration is removed before saving, so a failed save still leaves it removed.
        server.requestQueue.remove()
        // Non-temporary tables keep their order and the given ones are appended after them.
        // Duplicates are not merged.
        val cleaned = owner.getPluTables().filter { !it.selected } + pluTables
        owner.getRepository().saveTable(tables.copy(plus = cleaned))
    }
}
