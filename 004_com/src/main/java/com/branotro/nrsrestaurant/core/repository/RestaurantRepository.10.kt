/*
 * Keeps licence state flows in step with a stored licence record and writes price-lookup items
 * with their linked components through two DAOs. The two licence helpers compare one record
 * against a given instant and push the results into flows that observers share. A record from the
 * fixed default issuer, or no record at all, leaves the validity flow unchanged, but it sets the
 * days flow to null. The save helper first upserts the item, then clears tier entries for the
 * target ids, then writes each component group for the item and, unless a tier flag blocks it, for
 * every target id as well.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.clients.ComponentLinkDao
import com.branotro.nrsrestaurant.clients.PriceLookupQueries
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * All three flows are passed in, so writes made here are seen by whoever holds the same
 * MutableStateFlow instances.
 */
class RestaurantRepository(
    private val _licenceState: MutableStateFlow<ExpiryTimeSource>,
    private val _isLicenceValid: MutableStateFlow<Boolean>,
    private val _daysLeftFlow: MutableStateFlow<Long?>,
    private val departmentDao: ComponentLinkDao,
    private val groupLinkDao: PriceLookupQueries,
) : PluRepository, ClientRepository, TableRepository, SettingsRepository, org.c.b.a.a {

    private var lastCheckTime: Instant? = null

    /**
     * Διαβάζει ξανά την κατάσταση λήξης και την επιστρέφει.
     */
    private fun refreshUiState(): ExpiryTimeSource {
        // The previous value is ignored and replaced by a fresh snapshot, and the new value is
        // returned to the caller.
        return _licenceState.updateAndGet { config.snapshot() }
    }

    // Ενημερώνεται μόνο όταν υπάρχει άδεια που δεν είναι η προεπιλεγμένη
    private fun updateLicenceFlow(now: Instant, dbObj: LicenceData?) {
        if (dbObj != null && dbObj.issuer != "Made by Example Labs") {
            // Stores whether now is strictly past the expiry instant. The value is not recomputed
            // when the record is missing or comes from the default issuer.
            _isLicenceValid.update { now.isAfter(Instant.ofEpochMilli(dbObj.licenceExpiry)) }
        }
    }

    // Ημέρες μέχρι τη λήξη, μόνο όταν είναι το πολύ 15
    private fun updateDaysLeft(now: Instant, dbObj: LicenceData?) {
        // Duration.toDays truncates toward zero, so an expiry 36 hours ahead gives 1, and an
        // expiry 2 days past gives -2.
        val days = if (dbObj != null && dbObj.issuer != "Made by Example Labs") {
            Duration.between(
                now,
                Instant.ofEpochMilli(dbObj.licenceExpiry)
            ).toDays()
        } else null
        // Negative counts also pass the 15-day check, so an expired licence publishes its days
        // past expiry as a negative number. Any count above 15, or no count at all, clears the
        // flow to null.
        _daysLeftFlow.update { if (days != null && days <= 15L) days else null }
    }

    // Αποθηκεύει το PLU με τα συστατικά του και, όπου ζητείται, και στα PLU των listIds
    private fun savePriceLookupAndLinks(
        plu: PLU,
        listIds: List<Int>,
        saveInStarter: Boolean,
        saveInPro: Boolean,
        saveInUltimate: Boolean,
        saveInRestaurant: Boolean,
        priceListChecks: List<Boolean>,
        allComponents: Map<Int, Components>
    ) {
        // If no department has an idSub equal to plu.department, dept is written as null.
        val category = departmentDao.getDepartments().b().firstOrNull { it.idSub == plu.department }
        groupLinkDao.upsertPriceLookup(
            description = plu.description,
            dept = category?.idSub,
            subcategory = plu.subcategory?.category,
            price = plu.price,
            maxPrice = plu.maxPrice,
            priceTakeAway = plu.priceTakeAway,
            priceDelivery = plu.priceDelivery,
            favorite = plu.favorite,
            sameVatDelivery = plu.sameVatDelivery,
            openPrice = plu.openPrice,
            available = plu.available,
            otherPriceList = plu.otherPriceList,
            barcode = plu.barcode,
            weightedItem = plu.weightedItem,
            stock = plu.stock,
            stockMode = plu.stockMode,
            orderPlu = plu.number,
            printers = plu.printers.map { it.id }
        )

        listIds.forEach { id ->
            if (saveInStarter) groupLinkDao.deleteStarterPlu(id)
            if (saveInPro) groupLinkDao.deleteProPlu(id)
            if (saveInUltimate) groupLinkDao.deleteUltimatePlu(id)
            if (saveInRestaurant) groupLinkDao.deleteRestaurantPlu(id)
            // An empty priceListChecks also counts as all false here, so that deletion runs for
            // each id.
            if (priceListChecks.all { !it }) groupLinkDao.deleteStarterRestaurantPlu(id)
        }

        // The priority is 1-based and is shared by every modifier in the same required-recipe
        // group, for example 1 for the first group and 2 for the second.
        plu.requiredRecipe.forEachIndexed { index, (recipe, requiredMods) ->
            requiredMods.forEach { mod ->
                // Η τιμή κρατιέται μόνο όταν διαφέρει από τη βασική τιμή του συστατικού
                val basePrice = allComponents[mod.id]?.price
                // With a base price of 2.50, a modifier priced at 2.50 stores null, while one
                // priced at 3.00 stores 3.00. A component missing from allComponents also stores
                // null.
                val customPrice = if (basePrice == null || mod.price == basePrice) null else mod.price

                groupLinkDao.upsertRequiredModifierCrossRef(
                    orderPlu = plu.number,
                    requiredRecipeId = recipe.id,
                    modifierId = mod.id,
                    priceOverride = customPrice,
                    priority = index + 1
                )
                // This only skips copying the current modifier to listIds, and only when Pro is
                // off and at least one price list is checked. Each later group is gated by its own
                // flag: Starter for recipes, Restaurant for single-choice extras and Ultimate for
                // extras.
                if (!saveInPro && priceListChecks.any { it }) return@forEach
                listIds.forEach { id ->
                    groupLinkDao.upsertRequiredModifierCrossRef(
                        orderPlu = id,
                        requiredRecipeId = recipe.id,
                        modifierId = mod.id,
                        priceOverride = customPrice,
                        priority = index + 1
                    )
                }
            }
        }

        plu.recipe.forEachIndexed { index, recipe ->
            groupLinkDao.upsertRecipeCrossRef(plu.number, recipe.id, index + 1)
            if (!saveInStarter && priceListChecks.any { it }) return@forEachIndexed
            listIds.forEach { id ->
                groupLinkDao.upsertRecipeCrossRef(id, recipe.id, index + 1)
            }
        }

        plu.singleChoiceExtras.forEachIndexed { index, (category, extras) ->
            extras.forEach { extra ->
                val basePrice = allComponents[extra.id]?.price
                val customPrice = if (basePrice == null || extra.price == basePrice) null else extra.price

                groupLinkDao.upsertSingleChoiceExtraCrossRef(plu.number, category.id, extra.id, customPrice, index + 1)
                // This returns from the inner extras loop, so the next extra in the same category
                // is still processed.
                if (!saveInRestaurant && priceListChecks.any { it }) return@forEach
                listIds.forEach { id ->
                    groupLinkDao.upsertSingleChoiceExtraCrossRef(id, category.id, extra.id, customPrice, index + 1)
                }
            }
        }

        plu.extras.forEachIndexed { index, extra ->
            val basePrice = allComponents[extra.id]?.price
            val customPrice = if (basePrice == null || extra.price == basePrice) null else extra.price

            groupLinkDao.upsertExtraCrossRef(plu.number, extra.id, customPrice, index + 1)
            if (!saveInUltimate && priceListChecks.any { it }) return@forEachIndexed
            listIds.forEach { id ->
                groupLinkDao.upsertExtraCrossRef(id, extra.id, customPrice, index + 1)
            }
        }
    }

    private fun decreaseAmount(id: Int, amount: BigDecimal) {
        // A null stock leaves the row untouched. Otherwise the amount is subtracted with no lower
        // bound, so the result can fall below zero.
        val current = groupLinkDao.getStockById(id).d() ?: return
        val updated = current - amount
        groupLinkDao.updateStock(updated, id)
    }
}
