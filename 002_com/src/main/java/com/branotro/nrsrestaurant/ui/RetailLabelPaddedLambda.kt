/*
 * Supplies one shared composable lambda for a lazy list item that shows the label_orders string as
 * a bold label in the theme's bodyLarge size.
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
import nrsrestaurant.composeapp.generated.resources.label_orders
import org.jetbrains.compose.resources.stringResource

/**
 * Function shape: `@Composable LazyItemScope.() -> Unit`.
 *
 * Renders a bold label text with vertical padding.
 */
internal object RetailLabelPaddedLambda {
    /**
     * The object builds the lambda once, so every caller gets the same function. The 8.dp vertical
     * padding makes the item 16.dp taller than its text.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.label_orders),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Bold,
        )
    }
}
