/*
 * A singleton composable lambda with no arguments that draws the ExtraSettings title resource from
 * MenuRepository, centered across the available width.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import org.jetbrains.compose.resources.stringResource

internal object ExtraSettingsTextSlot : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // fillMaxWidth makes the Text as wide as its parent allows, which lets TextAlign.Center
        // put even a short single line in the middle of that width.
        Text(
            text = stringResource(MenuRepository.ExtraSettings.title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
