/*
 * Supplies one shared composable lambda for a lazy list item that shows the icon_check string
 * centered across the full width in the theme's titleSmall size.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.icon_check
import org.jetbrains.compose.resources.stringResource

/**
 * Function shape: `@Composable LazyItemScope.() -> Unit`.
 *
 * Renders a centered, padded text filling the width.
 */
internal object RetailHeaderLambda {
    /**
     * fillMaxWidth comes before padding, so the 16.dp inset is taken inside the full width. In a
     * 360.dp parent, the text gets 328.dp and is centered within it.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.icon_check),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            fontSize = MaterialTheme.typography.titleSmall.fontSize,
            textAlign = TextAlign.Center,
        )
    }
}
