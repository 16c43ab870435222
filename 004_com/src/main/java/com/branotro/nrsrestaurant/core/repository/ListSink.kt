/*
 * Declares a receiver for table category lists, with the tables list optional and empty by
 * default.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

interface ListSink {
    fun dispatchList(ingredients: List<TableCategory>, orders: List<Tables> = emptyList())
}
