package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.buttonText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Same as ItemLambda: shows getButtonText and ignores the RowScope scope parameter it takes.
 */
internal object ItemLambda2 {
    @Composable
    public operator fun invoke(it: RowScope) {
        Text(
            text = stringResource(Res.string.buttonText),
        )
    }
}
