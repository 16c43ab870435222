package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.platform.KeyPresser

/**
 * Content of the open-table dialog, under the name its dialog (platform/OpenTableDialogContent) calls:
 * App.kt's [OpenOrTransferDialogContent] (table number with the number pad, Cancel and OK).
 */
@Composable
fun OpenTableContent(keyPresser: KeyPresser, onDismiss: () -> Unit, onTableNumber: (Int) -> Unit) =
    OpenOrTransferDialogContent(keyPresser, onDismiss, onTableNumber)
