/*
 * Shows a centered, single-line dialog title that switches between the edit and add wording based
 * on the shared selected index.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add_printer
import nrsrestaurant.composeapp.generated.resources.edit_printer
import org.jetbrains.compose.resources.stringResource

internal class PrinterTitleContent(
    private val selectedIndex: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        val selectedIndexState = selectedIndex
        Text(
            text = if (selectedIndexState.intValue != -1) {
                stringResource(Res.string.edit_printer)
            } else {
                stringResource(Res.string.add_printer)
            },
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
