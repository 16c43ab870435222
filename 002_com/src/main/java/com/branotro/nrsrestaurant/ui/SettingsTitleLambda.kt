/*
 * Shows the localized add_table string as a title kept to a single line.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add_table

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import org.jetbrains.compose.resources.stringResource

internal object SettingsTitleLambda {
    @Composable
    operator fun invoke() {
        val title = stringResource(Res.string.add_table)
        // With maxLines = 1 and Ellipsis, a title wider than the space available is cut to one
        // line ending in an ellipsis instead of wrapping.
        Text(title, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
