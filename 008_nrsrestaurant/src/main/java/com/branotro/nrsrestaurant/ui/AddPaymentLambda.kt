/*
 * Applies a discount to the amount still to pay. It reads the view model's pending text, checks it
 * against the mode, adds one payment entry to the view model's list, then lowers the shared amount
 * state and clears the pending text. The check and the deduction both read the same amount state,
 * and adding the entry first blocks a second discount of the same kind.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.percentDiscountName
import nrsrestaurant.composeapp.generated.resources.amountDiscountName
import nrsrestaurant.composeapp.generated.resources.unitDiscountName
import org.jetbrains.compose.resources.getString
import java.math.BigDecimal
import java.math.RoundingMode

internal class AddPaymentLambda(
    private val viewModel: PosViewModel,
    private val mode: Int,
    private val count: Int,
    private val amountState: MutableState<BigDecimal>,
) {
    // mode 1: percentage of the amount, mode 2: fixed amount, otherwise a unit amount times count
    suspend operator fun invoke() {
        val p = viewModel.pendingDrawer.text
        // Blank input leaves the payment list and the amount unchanged.
        if (p.isBlank()) return
        val v = when (mode) {
            // A percentage must lie within 1 to 99 inclusive, so "100" is rejected.
            1 -> BigDecimal(p).let { it >= BigDecimal.ONE && it <= BigDecimal(99) }
            // Fixed and unit discounts must stay strictly below the remaining amount. For example,
            // 5 × count 3 = 15 passes against 20 and fails against 15.
            2 -> BigDecimal(p) < getAmount(amountState)
            else -> BigDecimal(p).multiply(BigDecimal.valueOf(count.toLong())) < getAmount(amountState)
        }
        if (!v) return
        // For unit discounts the prefix leaves out the count, so a second unit discount is refused
        // whatever its count.
        val prefix = when (mode) { 1 -> "4////0/1/0"; 2 -> "4////0/1/1"; else -> "4////3/" }
        // only one payment of each kind may be added
        if (viewModel.paymentTypes.any { it.command.startsWith(prefix) }) return
        val code = when (mode) { 1 -> "4////0/1/0"; 2 -> "4////0/1/1"; else -> "4////3/1/$count" }
        // Only mode 3 stores count as ticketQuantity, and the unit deduction below multiplies by
        // this field.
        val pc = if (mode == 3) count else 0
        val name = getString(
            when (mode) {
                1 -> Res.string.percentDiscountName
                2 -> Res.string.amountDiscountName
                else -> Res.string.unitDiscountName
            }
        )
        val p2 = PaymentType(command = code, amount = p, ticketQuantity = pc, label = name)
        viewModel.paymentTypes.add(p2)
        val cur = getAmount(amountState)
        val sub = when (mode) {
            // Example: 10 percent of 45.00 gives 0.1 × 45.00 = 4.50.
            1 -> BigDecimal(p2.amount).divide(BigDecimal(100)).multiply(getAmount(amountState)).setScale(2, RoundingMode.HALF_UP)
            2 -> BigDecimal(p2.amount).setScale(2, RoundingMode.HALF_UP)
            else -> BigDecimal(p2.amount).multiply(BigDecimal.valueOf(p2.ticketQuantity.toLong())).setScale(2, RoundingMode.HALF_UP)
        }
        // Later calls validate against this reduced amount.
        setAmount(amountState, cur.subtract(sub))
        viewModel.setPendingDrawer(TextFieldValue())
    }
}

/** The amount still to pay, held by the payment dialog. */
internal fun getAmount(state: MutableState<BigDecimal>): BigDecimal = state.value

internal fun setAmount(state: MutableState<BigDecimal>, value: BigDecimal) {
    state.value = value
}
