/*
 * Wraps the shared transparentButton with the localized action label, so a tap runs the caller's
 * action unchanged; it keeps no state of its own.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringAction
import com.branotro.nrsrestaurant.components.transparentButton
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PrinterActionButton(
    action: () -> Unit
) {
    transparentButton(
        onClick = action
    ) {
        Text(text = stringResource(Res.string.stringAction))
    }
}
