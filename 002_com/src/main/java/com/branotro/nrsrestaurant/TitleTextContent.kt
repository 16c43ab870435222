/*
 * Shows the download string resource as one Text; the RowScope receiver means it can only be
 * called inside Row content.
 */
package com.branotro.nrsrestaurant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.download

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun RowScope.TitleTextContent() {
    Text(
        text = stringResource(Res.string.download))
}
