/*
 * Supplies one shared composable lambda that shows the icon_settings string as a bold caption
 * inside a lazy list item. The object creates it once, and every caller gets that instance.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.icon_settings
import org.jetbrains.compose.resources.stringResource

/**
 * Function shape: `@Composable LazyItemScope.() -> Unit`.
 *
 * Renders a single bold caption text with vertical padding.
 */
internal object RetailCaptionLambda {
    /**
     * Only fontSize is read from the theme's bodyLarge, so other style traits come from the
     * ambient text style. The 8.dp vertical padding adds 16.dp of height.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.icon_settings),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Bold,
        )
    }
}
