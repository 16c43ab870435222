/*
 * Calls remove on the server's pendingUsers, then saves the tables through the controller's
 * repository with both PLU lists merged.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.server.ServerInit

internal class SaveTablesAction(private val server: ServerInit, private val owner: CartController, private val tables: Tables, private val pluTables: List<PLUTable>, private val extraPluTables: List<PLUTable>) {
    suspend operator fun invoke() {
        server.pendingUsers().remove()
        // Order and duplicates are kept: 2 PLU tables plus 1 extra give a plus list of 3,
        // replacing the old one.
        owner.repository.saveTable(tables.copy(plus = pluTables + extraPluTables))
    }
}
