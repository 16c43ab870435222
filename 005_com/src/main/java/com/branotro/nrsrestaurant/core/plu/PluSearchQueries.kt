package com.branotro.nrsrestaurant.core.plu

import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.codec.stripDiacritics
import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlin.jvm.functions.FunctionN

/*
 * What the PLU searches of this package (PluSearchFlowLambda, PluNameSearchFlowLambda,
 * PluSearchFlow2, PriceLookupTask) read from the repository: the PLUs loaded in memory, if any
 * (while loaded, searches filter them instead of the database: 007 core/lookup PluRepository's
 * pluList/departmentList), and the product queries of clients.PriceLookupQueries.
 */

private var loadedPlus: List<PLU> = emptyList()
private var loadedDpts: List<DPT> = emptyList()

/** The PLUs loaded in memory (empty: searches run on the database). */
var PosRepository.plus: List<PLU>
    get() = loadedPlus
    set(value) { loadedPlus = value }

/** The departments the in-memory PLUs are shown with. */
var PosRepository.dpts: List<DPT>
    get() = loadedDpts
    set(value) { loadedDpts = value }

/** True while PLUs are loaded in memory. */
fun PosRepository.usesLocalFilter(): Boolean = plus.isNotEmpty()

val PosRepository.isPluCacheReady: Boolean get() = usesLocalFilter()

val PosRepository.pluCache: List<PLU> get() = plus

/**
 * The PLUs of one department whose description or barcode matches searchTerm (a LIKE pattern),
 * read through a 24-column row mapper (core/plu PluWithDepartmentMapper). The view gives the
 * printers and component links as JSON arrays (core/mappers toPluWithDepartment reads them), so
 * the mapper gets the product columns and the links are taken from the JSON.
 */
fun DataRepository.queryPluByName(departmentId: Int, searchTerm: String, mapper: FunctionN<Any>): Query<PluWithDepartment> =
    priceLookupQueries.searchPluInDepartment(departmentId, null, null, null, searchTerm) {
            id, description, department, subcategoryId, subcategoryDepartment, subcategoryDescription, price, maxPrice,
            priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, dptAvailable, vatRate,
            otherPrices, barcode, weightedItem, stock, stockMode, printers, requiredRecipe, recipe, singleChoiceExtras, extras ->
        val links = toPluWithDepartment(
            id, description, department, subcategoryId, subcategoryDepartment, subcategoryDescription, price, maxPrice,
            priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, dptAvailable, vatRate,
            otherPrices, barcode, weightedItem, stock, stockMode, printers, requiredRecipe, recipe, singleChoiceExtras, extras
        )
        (mapper.invoke(
            id, description, department, subcategoryId, subcategoryDepartment, subcategoryDescription, price, maxPrice,
            priceTakeAway, priceDelivery, sameVatDelivery, openPrice, available, dptAvailable, favorite, vatRate,
            otherPrices, barcode, weightedItem, null, null, null, null, null
        ) as PluWithDepartment).copy(
            printers = links.printers, requiredRecipe = links.requiredRecipe, recipe = links.recipe,
            singleChoiceExtras = links.singleChoiceExtras, extras = links.extras
        )
    }

/** The number of PLUs one page query of a department search lays its pages over. */
@Suppress("FunctionName")
internal fun PluCountQuery(repository: PosRepository, departmentId: Int, query: String, pluGroupId: Int?): Query<Long> =
    repository.priceLookupQueries.countPluInDepartment(departmentId, pluGroupId, "%${stripDiacritics(query)}%")

/**
 * One page of a department's PLUs (of one subcategory, pluGroupId, when given) whose description
 * or barcode holds the searched text.
 */
internal class PluPageQuery(
    private val repository: PosRepository,
    private val departmentId: Int,
    private val query: String,
    private val pluGroupId: Int?,
) : (Int, Int) -> Query<PluWithDepartment> {
    override fun invoke(limit: Int, offset: Int): Query<PluWithDepartment> =
        repository.priceLookupQueries.searchPluInDepartment(
            departmentId, pluGroupId, limit, offset, "%${stripDiacritics(query)}%", ::toPluWithDepartment
        )
}

/** Page keys of the PLU search: every page-size-th PLU id from the anchor on (1 without one). */
internal fun priceLookupPage(repository: PosRepository): (Int?, Long) -> Query<Int> =
    { anchor, limit -> repository.priceLookupQueries.pageBoundaries(limit, anchor ?: 1) }
