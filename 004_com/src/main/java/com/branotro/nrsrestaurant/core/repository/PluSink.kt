/*
 * Declares a receiver for either one PLU with two Int lists or two price lists; each second list
 * defaults to empty.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList

interface PluSink {
    fun submitPlu(plu: PLU, ingredients: List<Int>, orders: List<Int> = emptyList())

    fun submitList(ingredients: List<PriceList>, orders: List<PriceList> = emptyList())
}
