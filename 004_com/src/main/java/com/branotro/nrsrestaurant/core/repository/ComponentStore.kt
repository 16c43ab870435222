package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

/**
 * Stores components (the ingredients a PLU can require or add).
 */
interface ComponentStore {
    fun saveComponent(component: Components)
}
