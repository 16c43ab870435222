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

/**
 * `() -> Unit` — bold, centered `Text` filling width.
 *
 * Note: distinct from `RetailTextFillLambda` only in call-site; the bytecode is
 * the same shape.
 */
internal object RetailSubtitleLambda {
    /**
     * Same output as RetailTextFillLambda. Centering only shows because the text fills the width.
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
