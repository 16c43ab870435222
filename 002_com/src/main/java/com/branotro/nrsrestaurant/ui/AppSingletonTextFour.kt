/*
 * Holds one shared composable lambda that shows the dialogMessage string resource as plain
 * Material text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.dialogMessage
import org.jetbrains.compose.resources.stringResource

internal object AppSingletonTextFour {
    /**
     * stringResource looks the string up during composition, so the shown text follows the current
     * locale.
     */
    val instance: @Composable () -> Unit = {
        Text(text = stringResource(resource = Res.string.dialogMessage))
    }

}
