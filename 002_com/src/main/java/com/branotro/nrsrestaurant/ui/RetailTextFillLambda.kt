/*
 * Supplies one shared composable lambda that shows the label_card string bold and centered across
 * its parent's width.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.label_card
import org.jetbrains.compose.resources.stringResource

/** `() -> Unit` — bold, centered `Text` filling width. */
internal object RetailTextFillLambda {
    /**
     * Centering is visible only because fillMaxWidth makes the Text wider than a short line.
     * Without it, the Text wraps its content and textAlign has no extra space to center in.
     */
    val instance: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.label_card),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
