package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.sync.SyncManager
import java.math.BigDecimal

// The ServerInit members that the 005 ui wrappers (ApplyDiscount, ApplyPluOptions,
// ApplyDptSubcategories) call. They are the same lambdas as 002 ui/ApplyAmountLambda,
// ApplyFilterLambda and SelectionUpdateLambda on SyncManager (the 002 twin of ServerInit), so each
// hands on to the member that does that job.

/** The 002 twin's [SyncManager.prepayment]: the amount on the card terminal numbered [currentTableState]. */
suspend fun ServerInit.applyDiscount(percent: BigDecimal, currentTableState: Int) =
    getKoin().get<SyncManager>().prepayment(percent, currentTableState)

/** As [SyncManager.sendRequest]: saves [plu] as available and favourite, also into the PLUs in [numbers]. */
suspend fun ServerInit.applyPluOptions(plu: PLU, setAllergen: Boolean, setChemical: Boolean, numbers: List<Int>) =
    repository.submitPlu(plu.copy(available = setAllergen, favorite = setChemical), numbers)

/** Saves [dpt] with its subcategories, each with the PLUs filed under it ([assign]: the department is unchanged). */
suspend fun ServerInit.applyDptSubcategories(dpt: DPT, assign: Boolean, pairs: List<Pair<Subcategory, List<Int>>>) =
    repository.saveDepartment(dpt, pairs)
