package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.app_name
import org.jetbrains.compose.resources.stringResource

/**
 * Function shape: `@Composable RowScope.() -> Unit`.
 *
 * Renders the `app_name` string as plain text.
 */
internal object RetailPlainTextLambda {
    /**
     * Uses the RowScope receiver only so it fits row-typed slots. No modifier or style is set.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.app_name))
    }
}
