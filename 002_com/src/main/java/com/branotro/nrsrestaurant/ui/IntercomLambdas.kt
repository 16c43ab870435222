/*
 * Exposes one composable that writes the intercom label in the theme's onSurface color, reachable
 * only through getLambda.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.intercom_label
import org.jetbrains.compose.resources.stringResource

object IntercomLambdas {
    private val lambda: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.intercom_label), color = MaterialTheme.colorScheme.onSurface)
    }

    /**
     * Returns the single stored instance, so every caller shares one lambda object.
     */
    fun getLambda(): @Composable () -> Unit = lambda
}
