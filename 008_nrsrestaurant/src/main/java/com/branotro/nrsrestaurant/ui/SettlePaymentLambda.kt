/*
 * Records one partial or full payment on the point-of-sale view model from the amount typed in the
 * pending drawer field, then either prints the pending receipt or lowers the remaining amount in
 * amountState. The mode picks the payment's command code and localized label, and mode 0 only
 * marks the view model busy.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.primarySettleLabel
import nrsrestaurant.composeapp.generated.resources.secondarySettleLabel
import nrsrestaurant.composeapp.generated.resources.tertiarySettleLabel
import nrsrestaurant.composeapp.generated.resources.fallbackSettleLabel
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal

internal class SettlePaymentLambda(
    private val mode: Int,
    private val viewModel: PosViewModel,
    private val amountState: MutableState<BigDecimal>,
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            viewModel.setBusy(true)
            return
        }
        // Any mode other than 0 to 3 falls back to "5/1", the only command allowed to reach the
        // remainder.
        val code = when (mode) { 1 -> "5/5"; 2 -> "5/3"; 3 -> "G/"; else -> "5/1" }
        val amount = viewModel.pendingDrawer.text
        val name = getString(
            when (mode) {
                1 -> Res.string.primarySettleLabel
                2 -> Res.string.secondarySettleLabel
                3 -> Res.string.tertiarySettleLabel
                else -> Res.string.fallbackSettleLabel
            }
        )
        val pt = PaymentType(command = code, amount = amount, label = name)
        // A blank amount counts as zero in this check; other non-numeric text is dropped.
        if (pt.amount.isNotBlank() && pt.amount.toBigDecimalOrNull() == null) return
        val ra = pt.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // only the "5/1" payment may cover the whole remaining amount or more
        if (ra >= getAmount(amountState) && pt.command != "5/1") return
        viewModel.paymentTypes.add(pt)
        val p = viewModel.pendingDrawer.text
        // A blank entry, or one that reaches the remainder, ends settlement by printing.
        if (p.isBlank() || BigDecimal(p) >= getAmount(amountState)) {
            viewModel.printPendingReceipt()
        } else if (viewModel.displays.sumOf { it.totalPrice } > viewModel.paymentTypes.filter { !it.command.startsWith("4/") }.sumOf { BigDecimal(it.amount) }) {
            setAmount(amountState, getAmount(amountState).subtract(pt.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO))
        }
        viewModel.setPendingDrawer(TextFieldValue())
    }
}
