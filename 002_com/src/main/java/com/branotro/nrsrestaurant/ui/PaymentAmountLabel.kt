/*
 * Shows a centered label that joins the change string, the balance string and the shared balance,
 * filled into the %s placeholder. Reading balance.value during composition makes a new balance
 * recompose the label.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.balance
import nrsrestaurant.composeapp.generated.resources.getChange
import nrsrestaurant.composeapp.generated.resources.Res


import org.jetbrains.compose.resources.stringResource

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.runtime.MutableState
import java.math.BigDecimal

internal class PaymentAmountLabel(
	private val balance: MutableState<BigDecimal>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
	@Composable
    override fun invoke() {
					
			// Example: a balance of 12.345 prints as 12.35, and 7 prints as 7.00.
			val text = (stringResource(Res.string.getChange) +
					" (" + stringResource(Res.string.balance) + ": %s)")
				// Rounded: a weighed line's total may carry more than two decimals.
				.format(balance.value.setScale(2, java.math.RoundingMode.HALF_UP))
			Text(text, textAlign = TextAlign.Center)

	}
}
