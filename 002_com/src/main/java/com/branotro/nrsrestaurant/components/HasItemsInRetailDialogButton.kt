/*
 * Shows a transparent button with the go-to-retail label, tinting its content by the system theme
 * and passing each click to the caller.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ir_go_to_retail_dialog_action
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun HasItemsInRetailDialogButton(onClick: () -> Unit) {
    // isSystemInDarkTheme is read during composition, so the content color is white at 20% alpha
    // in dark theme and gray at 20% alpha otherwise, and it follows a theme change.
    transparentButton(
        onClick = { onClick() },
        contentColor = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.2f) else Color.Gray.copy(alpha = 0.2f),
        content = {
            Text(
                text = stringResource(Res.string.ir_go_to_retail_dialog_action),
            )
        },
    )
}
