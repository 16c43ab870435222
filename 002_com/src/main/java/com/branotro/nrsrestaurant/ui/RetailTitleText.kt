package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.deleteClientWarning
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * Full-width title lambda showing the delete-client warning in a larger font size and weight.
 */
internal class RetailTitleText : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // Font size is read from the current theme's typography, so it follows whatever theme
        // encloses this lambda.
        // Mask 130516 makes the modifier, font size, weight and alignment explicit; 196656
        // flags them as stable for skipping.
        // Body skipped only when change bits say nothing changed.
        Text(
            stringResource(Res.string.deleteClientWarning),
            Modifier.fillMaxWidth(),
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    companion object {
        @JvmField
        internal val preview: RetailTitleText = RetailTitleText()
    }
}
