package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.resources.getChange
import java.math.BigDecimal
import org.jetbrains.a.a.B

internal class PaymentAmountLabel(
	private val balance: MutableState<BigDecimal>
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					332524114,
					changed,
					-1,
					"com.branotro.nrsrestaurant.ui.AddPaymentMethodDeliveryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1490)"
				)
			}
			val text = (B.a(getChange(ComposeResources.StringKey), composer, 0) +
					" (" + B.a(app.resources.balance(ComposeResources.StringKey), composer, 0) + ": %s)")
				.format(balance.readDecimal().setScale(2))
			br.a(
				text, null, 0L, 0L, null, null, null, 0L, null, h.c(h.d()),
				0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558
			)
			if (isTraceInProgress()) {
			}
		}
	}
}
