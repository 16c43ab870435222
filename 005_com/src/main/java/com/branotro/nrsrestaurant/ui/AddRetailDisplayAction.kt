/*
 * Wraps adding one retail display to the cart as a no-argument callback, passing the captured
 * display to the controller's addRetailDisplay each time it is invoked.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.viewmodel.CartController

class AddRetailDisplayAction(
    private val controller: CartController,
    private val display: RetailDisplay): () -> Unit {
    override operator fun invoke() {
        controller.addRetailDisplay(display)
    }
}
