package com.branotro.nrsrestaurant.queries

/**
 * Row of a query that selects a single name column.
 */
data class NameRow(
    val name: String,
)
