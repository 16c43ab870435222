package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.buttonText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Button-label composable; the RowScope scope parameter is required by the slot signature but is never
 * read.
 */
internal object ItemLambda {
    @Composable
    public operator fun invoke(it: RowScope) {
        // The string comes from getButtonText; ItemLambda2, ItemLambda3 and ItemLambda4 show this
        // same text.
        Text(
            text = stringResource(Res.string.buttonText),
        )
    }
}
