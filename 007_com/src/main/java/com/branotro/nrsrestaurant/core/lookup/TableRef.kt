/*
 * Singleton function object delegating its eight-argument invoke to toTable, which returns
 * nullable Tables.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.parsing.toTable

object TableRef : (Int, String, Int?, Int, Int, Int, List<Int>, String?) -> Tables? by (::toTable)
