/*
 * Holds a PosRepository and a ServerInit for table work. tableFlow turns the repository's stream
 * for one table into lists of PluWithDepartmentName. The two launch helpers wrap a caller's
 * suspend action into a coroutine block that receives the held server or repository.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.branotro.nrsrestaurant.codec.LicenceUtils

class TableService(
    private val repository: PosRepository,
    private val server: ServerInit
) {

    /**
     * tableId is parsed inside the flow builder, so a value such as "A1" throws
     * NumberFormatException only when the flow is collected, while "12" works.
     */
    fun tableFlow(tableId: String): Flow<List<PluWithDepartmentName>> = flow {
        // A null table or null plus list gives an empty list; each line goes through LicenceUtils
        // and is rebuilt with an empty department name.
        emitAll(repository.tableFlow(tableId.toInt()).map { table ->
            table?.plus.orEmpty().map { line ->
                LicenceUtils.toPluWithDepartment(line).let { u ->
                    PluWithDepartmentName(
                        u.id, u.description, u.department, "", u.subcategory, u.price, u.maxPrice, u.priceTakeAway,
                        u.priceDelivery, u.favorite, u.sameVatDelivery, u.openPrice, u.available, u.printers,
                        u.requiredRecipe, u.recipe, u.singleChoiceExtras, u.extras, u.otherPriceList, u.barcode,
                        u.weightedItem
                    )
                }
            }
        })
    }

    @Suppress("unused")
    fun launchInServer(block: suspend (ServerInit) -> Unit): suspend CoroutineScope.() -> Unit = {
        block(server)
    }

    /**
     * Nothing runs here: the returned block calls block(repository) only when the caller launches
     * it in a scope of its choosing.
     */
    fun launchInRepository(block: suspend (PosRepository) -> Unit): suspend CoroutineScope.() -> Unit = {
        block(repository)
    }
}
