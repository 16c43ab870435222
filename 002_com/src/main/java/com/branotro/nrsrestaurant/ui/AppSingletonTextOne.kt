/*
 * Holds one shared composable lambda that shows the cancel string resource as plain Material text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import org.jetbrains.compose.resources.stringResource

internal object AppSingletonTextOne {
    /**
     * Same string as AppSingletonStyledTextTwo, but drawn at its natural width with default
     * alignment.
     */
    val instance: @Composable () -> Unit = {
        Text(text = stringResource(resource = Res.string.cancel))
    }

}
