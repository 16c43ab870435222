package com.branotro.nrsrestaurant.components

import androidx.compose.b.i.v
import androidx.compose.d.ay
import androidx.compose.e.s.c.p
import androidx.compose.e.s.c.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.common.AppUtils

@Composable
fun VatNumberDialogContent(state: MutableState<String>) {
    // The error flag and the supporting text share one condition. A blank value is never flagged,
    // so an empty field shows no error.
    ay.a(
        value = state.value,
        onValueChange = { state.value = it },
        label = RestaurantComposables.getVatNumberLabel(),
        isError = !AppUtils.isValidCheckDigit(state.value) && state.value.isNotBlank(),
        supportingText = if (!AppUtils.isValidCheckDigit(state.value) && state.value.isNotBlank()) {
            { VatNumberErrorText(state) }
        } else {
            // Null leaves out the supporting text when the value is valid or blank.
            null
        },
        keyboardOptions = v(
            keyboardType = s.a.d(),
            imeAction = p.a.j(),
        ),
    )
}
