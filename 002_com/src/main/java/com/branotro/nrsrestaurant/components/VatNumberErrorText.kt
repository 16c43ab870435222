package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.invalid_vat_number
import com.branotro.nrsrestaurant.common.AppUtils

/**
 * Shows an invalid VAT number message, or nothing, depending on AppUtils.isValidCheckDigit for the
 * state's current text.
 */
@Composable
fun VatNumberErrorText(errorState: MutableState<String>) {
    // Reading errorState.value here recomposes this text whenever the state changes.
    if (!AppUtils.isValidCheckDigit(errorState.value)) {
        Text(
            stringResource(Res.string.invalid_vat_number),
        )
    }
}
