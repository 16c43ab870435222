package com.branotro.nrsrestaurant.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.generated.compose.resources.Res
import app.generated.compose.resources.dialogMessage
import org.jetbrains.compose.resources.stringResource

/**
 * Holds one shared lambda for this message, so callers reuse the same instance; the text follows
 * the locale.
 */
internal object AppSingletonTextFour {
    val instance: @Composable () -> Unit = {
        Text(text = stringResource(resource = Res.string.dialogMessage))
    }

}
