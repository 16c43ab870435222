package com.branotro.nrsrestaurant.ui


import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.runtime.MutableState
import nrsrestaurant.composeapp.generated.resources.getChange
import java.math.BigDecimal

internal class PaymentAmountLabel(
	private val balance: MutableState<BigDecimal>
) : @Composable () -> Unit {
	@Composable
    override fun invoke() {
					
			val text = (stringResource(getChange(ComposeResources.StringKey)) +
					" (" + stringResource(app.resources.balance(ComposeResources.StringKey)) + ": %s)")
				.format(balance.readDecimal().setScale(2))
			Text(text, textAlign = TextAlign.Center)

	}
}
