/*
 * Holds one shared composable slot that shows the cancel-receipt string as small text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel_receipt
import org.jetbrains.compose.resources.stringResource

object AppTextLambdaTwo {
    /**
     * Only the font size comes from the theme's bodySmall style, so weight, line height and color
     * stay at the Text defaults; the string is looked up on each composition.
     */
    val instance: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.cancel_receipt), fontSize = MaterialTheme.typography.bodySmall.fontSize)
    }
}
