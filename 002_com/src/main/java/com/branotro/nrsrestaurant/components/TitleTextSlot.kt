/*
 * Row-scoped composable slot that renders the cancel string resource, the same output as
 * LabelTextSlot; editing one leaves the other unchanged.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel

val TitleTextSlot: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel))
}
