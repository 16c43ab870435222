package com.branotro.nrsrestaurant.platform

import androidx.compose.b.c.l
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.ui.addPaymentMethodDeliveryContent

// Content of the payment dialog for delivery orders
internal class PaymentDialogContent(
    private val user: User,
    private val viewModel: OrderViewModel
) : @Composable l.() -> Unit {
    @Composable
    override fun invoke(scope: l) {
        // The keypad is a new KeyPresser on each invocation, and the scope receiver is not used.
        addPaymentMethodDeliveryContent(
            user = user,
            keypad = KeyPresser(),
            viewModel = viewModel
        )
    }
}
