/*
 * Suspending ServerInit extension that passes a discount percentage and table state unchanged to
 * the server's applyDiscount.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.server.applyDiscount
import java.math.BigDecimal

suspend fun ServerInit.ApplyDiscount(
    percent: BigDecimal,
    currentTableState: Int
) {
    this.applyDiscount(percent, currentTableState)
}
