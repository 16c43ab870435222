/*
 * Shows the subtitle string resource as one Text; the RowScope receiver means it can only be
 * called inside a Row.
 */
package com.branotro.nrsrestaurant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.subtitle

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun RowScope.SubtitleTextContent() {
    Text(
        text = stringResource(Res.string.subtitle)
    )
}
