/*
 * Shows one text label whose string comes from the generated retailScreenLabel resource.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.retailScreenLabel
import org.jetbrains.compose.resources.stringResource

internal object RetailScreenInputLambda {
    @Composable
    operator fun invoke() {
        // The string is looked up during composition through the generated Res accessor.
        Text(text = stringResource(Res.string.retailScreenLabel))
    }
}
