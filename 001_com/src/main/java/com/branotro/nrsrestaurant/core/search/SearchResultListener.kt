/*
 * Receives a chosen PLU together with its character and component lists; components default to
 * empty.
 */
package com.branotro.nrsrestaurant.core.search

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

interface SearchResultListener {
    fun onPluSelected(plu: PLU, characters: List<PLU>, components: List<PLU> = emptyList())
    fun onListsChanged(characters: List<PLU>, components: List<PLU> = emptyList())
}
