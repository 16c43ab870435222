/*
 * Turns a chosen payment type into a Payment entry on the order view model, or, for type 0, only
 * switches the view model into confirming. The amount comes from the view model's tab text, while
 * a code and a localized label come from the type. The entry is appended to tableList only when
 * its amount is below amountState. The run method is suspend because the labels are read with
 * getString, and after an accepted entry the tab text is cleared.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.payment_method_default
import nrsrestaurant.composeapp.generated.resources.payment_method_one
import nrsrestaurant.composeapp.generated.resources.payment_method_three
import nrsrestaurant.composeapp.generated.resources.payment_method_two

internal class AddPaymentItemAction(
    private val paymentType: Int,
    private val formState: OrderViewModel,
    private val amountState: MutableState<BigDecimal>
) {
    suspend fun run() {
        if (paymentType == 0) {
            formState.setConfirming(true)
            return
        }
        val paymentCode = when (paymentType) {
            1 -> "5/5"
            2 -> "5/3"
            3 -> "G/"
            else -> "5/1"
        }
        val amount = formState.tab.text
        val label = when (paymentType) {
            1 -> getString(Res.string.payment_method_one)
            2 -> getString(Res.string.payment_method_two)
            3 -> getString(Res.string.payment_method_three)
            else -> getString(Res.string.payment_method_default)
        }
        val payment = Payment(
            command = paymentCode,
            amount = amount,
            label = label
        )
        val parsedAmount = payment.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Blank or unparsable text counts as zero. On this early return nothing is added and the
        // tab keeps its text, e.g. amountState 50 with tab "60" stops here.
        if (parsedAmount >= this.amountState.value) return
        formState.tableList.add(payment)
        if (formState.tab.text.isBlank()) {
            formState.flushPendingOrder()
        } else {
            val totalAmount = formState.lineItems.fold(BigDecimal.ZERO) { acc, lineItem ->
                acc.add(lineItem.totalPrice)
            }
            // The payment appended just above is already in tableList, so its amount counts in
            // this sum; entries whose command starts with "4/" are left out.
            val existingTotal = formState.tableList
                .filterNot { it.command.startsWith("4/") }
                .fold(BigDecimal.ZERO) { acc, p ->
                    acc.add(BigDecimal(p.amount))
                }
            // E.g. line items totalling 100, tab "30" and no other payments give 100 > 30, so
            // amountState 100 becomes 70.
            if (totalAmount > existingTotal) {
                amountState.value = amountState.value.subtract(
                    payment.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                )
            }
        }
        formState.tab = TextFieldValue()
    }
}
