/*
 * Draws a surface with the Material 3 alert dialog shape, container color and tonal elevation,
 * holding the centered message from AlertDialogMessageText.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AlertDialogContent(modifier: Modifier, text: String): Unit = Surface(
    modifier = modifier,
    shape = AlertDialogDefaults.shape,
    color = AlertDialogDefaults.containerColor,
    tonalElevation = AlertDialogDefaults.TonalElevation,
    content = { AlertDialogMessageText(text) }
)
