/*
 * Shows the localized edit_title string centered across the full width its parent gives it.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.edit_title

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource

internal object SettingsWeightedTextLambda {
    @Composable
    operator fun invoke() {
        val string = stringResource(Res.string.edit_title)
        // fillMaxWidth makes TextAlign.Center take effect: without it the Text would be only as
        // wide as its content, leaving no spare width to center the text in.
        Text(string, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}
