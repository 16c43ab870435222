package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.card
import nrsrestaurant.composeapp.generated.resources.cash
import nrsrestaurant.composeapp.generated.resources.cashRegister
import nrsrestaurant.composeapp.generated.resources.places
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.core.viewmodels.completePayment
import com.branotro.nrsrestaurant.core.viewmodels.setAmountInput
import com.branotro.nrsrestaurant.core.viewmodels.amountInput
import com.branotro.nrsrestaurant.core.viewmodels.payments
import com.branotro.nrsrestaurant.core.viewmodels.retailItems

import java.math.BigDecimal

import org.jetbrains.compose.resources.getString

/**
 * Handles one tap on a payment button. Mode 0 only opens the payment options. Any other mode
 * records a payment built from the current amount input.
 */
internal class AddPaymentLambda(
    private val paymentMode: Int,
    private val viewModel: PaymentViewModel,
    private val remainingAmount: MutableState<BigDecimal>
) {
    suspend operator fun invoke() {
        if (paymentMode == 0) {
            viewModel.setShowPaymentOptions(true)
        } else {
            // Modes 1 and 3 share a code and differ only in description. Any mode above 3 falls
            // through to "5/1".
            val paymentTypeString = when (paymentMode) {
                1 -> "G/"
                2 -> "5/3"
                3 -> "G/"
                else -> "5/1"
            }
            val amount = viewModel.amountInput().text
            val typeDescription = when (paymentMode) {
                1 -> getString(Res.string.cash)
                2 -> getString(Res.string.places)
                3 -> getString(Res.string.card)
                else -> getString(Res.string.cashRegister)
            }

            val paymentType = PaymentType(
                paymentTypeString,
                amount,
                label = typeDescription
            )
            // A payment that reaches or exceeds the remaining amount is dropped without being
            // recorded, unless its code is "5/1". A blank amount counts as zero; other unparsable text is dropped.
            if (paymentType.amount.isNotBlank() && paymentType.amount.toBigDecimalOrNull() == null) {
                return
            }
            if (paymentType.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO >= remainingAmount.value && paymentType.command != "5/1") {
                return
            }

            viewModel.payments().add(paymentType)
            // A blank input, or one that is not below the remaining amount, completes the payment.
            // Non-numeric text never reaches this point, so BigDecimal parses any non-blank input.
            if (viewModel.amountInput().text.isNotBlank() && BigDecimal(viewModel.amountInput().text) < remainingAmount.value) {
                // Lower the remaining amount only while the items still cost more than the payments not coded "4/"
                if (viewModel.retailItems().sumOf { it.totalPrice } > viewModel.payments().filter { !it.command.startsWith("4/") }
                        .sumOf { it.amount.toBigDecimal() }
                ) {
                    // Example: 30 remaining and 10 entered leaves 20.
                    remainingAmount.value = remainingAmount.value - (paymentType.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                }

            } else {
                viewModel.completePayment()
            }
            // The input is cleared after every recorded payment, including the one that completes
            // the sale.
            viewModel.setAmountInput(TextFieldValue())
        }
    }
}
