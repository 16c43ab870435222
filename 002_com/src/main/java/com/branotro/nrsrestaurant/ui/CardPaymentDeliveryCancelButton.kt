/*
 * Renders a transparent button with the localized cancel label. Its click only calls onCancel, so
 * what cancelling does is left entirely to the caller.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton
import org.jetbrains.compose.resources.stringResource

/**
 * Cancel button for the delivery modal.
 */
@Composable
fun CardPaymentDeliveryCancelButton(
    onCancel: () -> Unit
) {
    transparentButton(
        onClick = { onCancel() }
    ) {
        Text(stringResource(Res.string.cancel))
    }
}
