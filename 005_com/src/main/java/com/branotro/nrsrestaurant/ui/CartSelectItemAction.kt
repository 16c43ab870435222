/*
 * A no-argument callback that tells the cart controller to select the item at the captured index.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.viewmodel.CartController

class CartSelectItemAction(
    private val controller: CartController,
    private val index: Int): () -> Unit {
    override operator fun invoke() {
        controller.selectItem(index)
    }
}
