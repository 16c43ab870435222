/*
 * Row-scoped composable slot that renders the cancel string resource. TitleTextSlot renders the
 * same resource, so both read identically.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel

val LabelTextSlot: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}
