package com.branotro.nrsrestaurant.core.models.enumClasses

/**
 * How a PLU's stock is kept; stored by name in PriceLookups.stockMode (default "DoesNotCount").
 */
enum class StockMode {
    DoesNotCount,
    Counts,
}
