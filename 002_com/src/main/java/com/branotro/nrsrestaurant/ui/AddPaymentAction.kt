package com.branotro.nrsrestaurant.ui

import androidx.compose.e.s.c.C
import androidx.compose.runtime.MutableState
import app.resources.ComposeResources
import app.resources.getDiscountPercentage
import app.resources.getDiscountValueWithSymbol
import app.resources.getPerUnitLabel
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.a.a.B

internal class AddPaymentAction(
	private val viewModel: OrderViewModel,
	private val mode: Int,
	private val amount: Int,
	private val balance: MutableState<BigDecimal>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// A blank input is ignored, because toBigDecimal would throw on it.
		if (viewModel.getTab().b().isBlank()) return
		// Mode 1 accepts only a percentage from 1 to 99. Mode 2 needs a value below the balance.
		// Other modes need value times amount below the balance.
		val predicate = when (mode) {
			1 -> viewModel.getTab().b().toBigDecimal() in BigDecimal.ONE..BigDecimal(99)
			2 -> viewModel.getTab().b().toBigDecimal() < balance.readDecimal()
			else -> viewModel.getTab().b().toBigDecimal().multiply(BigDecimal.valueOf(amount.toLong())) < balance.readDecimal()
		}
		if (!predicate) {
			return
		}
		val string = when (mode) {
			1 -> "4////0/1/0"
			2 -> "4////0/1/1"
			else -> "4////3/"
		}
		// Only one entry of each kind may be added
		if (viewModel.getTableList().any { it.code.startsWith(string) }) return
		val code = when (mode) {
			1 -> "4////0/1/0"
			2 -> "4////0/1/1"
			else -> "4////3/1/$amount"
		}
		val value = viewModel.getTab().b()
		val quantity = if (mode == 3) amount else 0
		val label = when (mode) {
			1 -> B.a(getDiscountPercentage(ComposeResources.StringKey))
			2 -> B.a(getDiscountValueWithSymbol(ComposeResources.StringKey))
			else -> B.a(getPerUnitLabel(ComposeResources.StringKey))
		}
		val set = Payment(code, value, quantity, title = label)
		viewModel.getTableList().add(set)
		// Update balance
		val balanceValue = balance.readDecimal()
		// For example, 10 in mode 1 on a balance of 50.00 deducts 5.00. In other modes, 2.50 with
		// quantity 4 deducts 10.00.
		val deduction = when (mode) {
			1 -> set.value.toBigDecimal().divide(BigDecimal(100)).multiply(balance.readDecimal())
				.setScale(2, RoundingMode.HALF_UP)
			2 -> set.value.toBigDecimal().setScale(2, RoundingMode.HALF_UP)
			else -> set.value.toBigDecimal().multiply(BigDecimal.valueOf(set.quantity.toLong()))
				.setScale(2, RoundingMode.HALF_UP)
		}
		balance.writeDecimal(balanceValue.subtract(deduction))
		// The input is reset only after an entry was added; any early return leaves it unchanged.
		viewModel.setTab(C())
	}
}
