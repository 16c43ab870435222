package com.branotro.nrsrestaurant.core.model.entity

import com.branotro.nrsrestaurant.model.OrderItem
import java.math.BigDecimal

/** The lines of a sale as the sale screen reads them; blank when it holds no line. */
class ItemCollection(items: List<OrderItem>) : List<OrderItem> by items {
    fun isBlank(): Boolean = isEmpty()
}

/** One row of the sale's totals (subtotal, discount, total, paid, balance) and its amount. */
data class TotalEntry(val label: String, val amount: BigDecimal) {
    fun amount(): BigDecimal = amount
}
