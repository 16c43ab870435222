package com.branotro.nrsrestaurant.components


import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.MutableState
import app.resources.plurals.category325
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.vatDismissEmptyLabel

internal class VatNumberDialogText(
    private val vatNumber: MutableState<String>
) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    @Composable
    override fun invoke(scope: RowScope) {
        // This lambda has a scope parameter, so the changed bits for composer skipping are in 0x11
        // and 0x10 marks no change.
                    // Reading the state here recomposes this text whenever the entered number goes from
            // blank to non-blank or back.
            val text = if (vatNumber.value.isNotBlank()) {
                Res.string.category325
            } else {
                Res.string.vatDismissEmptyLabel
            }
            Text(stringResource(text))
        
    }
}
