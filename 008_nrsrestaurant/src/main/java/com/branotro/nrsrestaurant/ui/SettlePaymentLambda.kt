package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal

internal class SettlePaymentLambda(
    private val mode: Int,
    private val viewModel: PosViewModel,
    private val amountState: MutableState<BigDecimal>,
) {
    suspend operator fun invoke() {
        // Mode 0 only marks the view model busy. It adds no payment and leaves the input
        // untouched.
        if (mode == 0) {
            viewModel.setBusy(true)
            return
        }
        val code = when (mode) { 1 -> "5/5"; 2 -> "5/3"; 3 -> "G/"; else -> "5/1" }
        val amount = viewModel.pendingDrawer.text
        val name = getString(
            when (mode) {
                1 -> app.generated.resources.strings.MessageCatalog.primarySettleLabel(app.generated.resources.strings.Dispatch.MessageKeys)
                2 -> app.generated.resources.strings.StringAccessors.secondarySettleLabel(app.generated.resources.strings.Dispatch.MessageKeys)
                3 -> app.generated.resources.strings.ExtraStringAccessors.tertiarySettleLabel(app.generated.resources.strings.Dispatch.MessageKeys)
                else -> app.generated.resources.strings.ExtraStringAccessors.fallbackSettleLabel(app.generated.resources.strings.Dispatch.MessageKeys)
            }
        )
        val pt = PaymentType(code = code, amount = amount, name = name)
        // A blank or non-numeric amount counts as zero in this check.
        val ra = pt.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // only the "5/1" payment may cover the whole remaining amount or more
        if (ra >= getAmount(amountState) && pt.code != "5/1") return
        viewModel.paymentTypes.add(pt)
        val p = viewModel.pendingDrawer.text
        // A blank entry, or one covering the remaining amount, prints the receipt without reducing
        // the amount state.
        if (p.isBlank() || BigDecimal(p) >= getAmount(amountState)) {
            viewModel.printPendingReceipt()
        } else if (viewModel.displays.sumOf { it.total } > viewModel.paymentTypes.filter { !it.code.startsWith("4/") }.sumOf { BigDecimal(it.amount) }) {
            setAmount(amountState, getAmount(amountState).subtract(pt.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO))
        }
        viewModel.setPendingDrawer(TextFieldValue())
    }
}
