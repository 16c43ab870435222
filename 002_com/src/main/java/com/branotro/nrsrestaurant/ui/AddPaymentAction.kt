/*
 * Checks the number typed into the view model's tab field against the chosen mode, then appends
 * one Payment to the table list and lowers the shared balance by the matching deduction. Mode 1 is
 * a percentage, mode 2 a fixed value, and any other mode a unit price times amount.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.runtime.MutableState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.discount_percentage
import nrsrestaurant.composeapp.generated.resources.discount_value_symbol
import nrsrestaurant.composeapp.generated.resources.per_unit_label
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

internal class AddPaymentAction(
	private val viewModel: OrderViewModel,
	private val mode: Int,
	private val amount: Int,
	private val balance: MutableState<BigDecimal>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (viewModel.tab.text.isBlank()) return
		// Non-numeric text ends the action with no change to the list or balance.
		viewModel.tab.text.toBigDecimalOrNull() ?: return
		val predicate = when (mode) {
			// Percentages must lie in 1 to 99 inclusive, while the other modes must total strictly
			// below the current balance.
			1 -> viewModel.tab.text.toBigDecimal() in BigDecimal.ONE..BigDecimal(99)
			2 -> viewModel.tab.text.toBigDecimal() < balance.value
			else -> viewModel.tab.text.toBigDecimal().multiply(BigDecimal.valueOf(amount.toLong())) < balance.value
		}
		if (!predicate) {
			return
		}
		// The per-unit prefix leaves out the amount, so an existing per-unit entry blocks another
		// one at any amount.
		val string = when (mode) {
			1 -> "4////0/1/0"
			2 -> "4////0/1/1"
			else -> "4////3/"
		}
		// Only one entry of each kind may be added
		if (viewModel.getTableList().any { it.command.startsWith(string) }) return
		val code = when (mode) {
			1 -> "4////0/1/0"
			2 -> "4////0/1/1"
			else -> "4////3/1/$amount"
		}
		val value = viewModel.tab.text
		val quantity = if (mode == 3) amount else 0
		val label = when (mode) {
			1 -> getString(Res.string.discount_percentage)
			2 -> getString(Res.string.discount_value_symbol)
			else -> getString(Res.string.per_unit_label)
		}
		val set = Payment(code, value, quantity, label = label)
		viewModel.getTableList().add(set)
		// Update balance
		val balanceValue = balance.value
		val deduction = when (mode) {
			// The percentage applies to the balance as it stands: for example, an amount of 10 on
			// a balance of 50.00 gives 0.10 times 50.00, rounded to 5.00.
			1 -> set.amount.toBigDecimal().divide(BigDecimal(100)).multiply(balance.value)
				.setScale(2, RoundingMode.HALF_UP)
			2 -> set.amount.toBigDecimal().setScale(2, RoundingMode.HALF_UP)
			else -> set.amount.toBigDecimal().multiply(BigDecimal.valueOf(set.ticketQuantity.toLong()))
				.setScale(2, RoundingMode.HALF_UP)
		}
		balance.value = balanceValue.subtract(deduction)
		// Clearing the field means a repeated call stops at the blank check.
		viewModel.setTab(C())
	}
}
