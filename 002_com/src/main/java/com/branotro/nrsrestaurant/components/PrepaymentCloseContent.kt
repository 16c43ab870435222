/*
 * Shows a transparent button labeled with the localized cancel string that only calls the caller's
 * dismiss callback when pressed.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PrepaymentCloseContent(onDismiss: () -> Unit) {
    transparentButton(content = { Text(stringResource(Res.string.cancel)) }, onClick = onDismiss)
}
