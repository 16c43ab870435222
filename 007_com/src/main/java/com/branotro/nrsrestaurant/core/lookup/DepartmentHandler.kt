package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT

/** Callback taking a department and a list that defaults to empty. */
interface DepartmentHandler {
    /**
     * Callers may omit items; dpt may be null.
     */
    fun accept(dpt: DPT?, items: List<List<Any>> = emptyList())
}
