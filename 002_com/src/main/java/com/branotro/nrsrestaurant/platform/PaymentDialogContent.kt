/*
 * Adapts AddPaymentMethodDeliveryContent to a composable that takes a BoxScope, passing it the
 * stored user and view model; the scope argument is not used.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.ui.AddPaymentMethodDeliveryContent

// Content of the payment dialog for delivery orders
internal class PaymentDialogContent(
    private val user: User,
    private val viewModel: OrderViewModel
) : @Composable (BoxScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: BoxScope) {
        // A new KeyPresser is constructed on every recomposition, since it is not remembered.
        AddPaymentMethodDeliveryContent(
            user = user,
            keyPresser = KeyPresser(),
            vM = viewModel
        )
    }
}
