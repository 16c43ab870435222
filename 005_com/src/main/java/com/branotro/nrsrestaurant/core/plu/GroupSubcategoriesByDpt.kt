/*
 * Merges each department's subcategory lists and drops null lists, so [(A,[s1]),(A,null),(B,[s2])]
 * becomes {A:[s1], B:[s2]}.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

class GroupSubcategoriesByDpt(
    private val pairs: List<Pair<DPT?, List<Subcategory?>?>>
) {
    fun group(): Map<DPT?, List<Subcategory?>> {
        return pairs
            .groupBy({ it.first }, { it.second })
            .mapValues { it.value.filterNotNull().flatten() }
    }
}
