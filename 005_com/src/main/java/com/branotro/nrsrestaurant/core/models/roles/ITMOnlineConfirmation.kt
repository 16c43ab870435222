package com.branotro.nrsrestaurant.core.models.roles

/**
 * How a table is moved to another table: the whole table, or only some of its lines (partial),
 * which also decides how the move ticket is printed.
 */
enum class ITMOnlineConfirmation {
    Whole,
    Partial,
}
