package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.resources.Res
import app.resources.invalid_vat_number
import com.branotro.nrsrestaurant.common.AppUtils
import org.jetbrains.a.a.B

@Composable
fun VatNumberErrorText(errorState: MutableState<String>) {
    // Nothing is shown when the value passes the check-digit test, so callers can place this
    // unconditionally.
    if (!AppUtils.isValidCheckDigit(errorState.value)) {
        br.a(
            B.a(Res.string.invalid_vat_number),
        )
    }
}
