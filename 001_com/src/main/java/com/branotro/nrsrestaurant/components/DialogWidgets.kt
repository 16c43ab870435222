/*
 * Holds thin wrappers over Material3's TextButton and AlertDialog. Each passes its parameters
 * through unchanged, so colours, shapes and padding come from the Material defaults.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** Text button of the program's dialogs (save / cancel). */
@Composable
fun DialogCuButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // The content lambda runs in RowScope, so a caller can set an icon and a label side by side.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/** The program's modal dialog: a Material alert dialog with title, body and two buttons. */
@Composable
fun ModalDialogContent(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(),
) {
    // onDismissRequest fires on an outside tap or a back press, unless properties turn these off.
    // The dialog disappears only when the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        properties = properties,
    )
}
