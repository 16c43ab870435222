/*
 * A singleton composable lambda with no arguments that draws the plainLabel string resource as
 * Text with default style, alignment and overflow.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.plainLabel

internal object PlainTextSlot : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(text = stringResource(Res.string.plainLabel))
    }
}
