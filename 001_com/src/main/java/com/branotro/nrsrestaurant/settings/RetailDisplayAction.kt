/*
 * Callback that passes the captured display to controller.selectDisplay each time it is invoked.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

internal class RetailDisplayAction(
    private val controller: PaymentViewModel,
    private val display: RetailDisplay,
) : () -> Unit {
    override fun invoke() {
        controller.selectDisplay(display)
    }
}
