package com.branotro.nrsrestaurant.ui

import androidx.navigation.NavController
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * The two answers of the sale-has-errors dialog: keep going without the lines the register
 * refused (they are dropped from the sale), or leave the sale screen and go back.
 */
internal fun OrderViewModel.handleSaleErrors(dropFailedLines: Boolean, navController: NavController) {
    if (dropFailedLines) {
        lineItems.removeAll { it.errors != null }
    } else {
        navController.popBackStack()
    }
}
