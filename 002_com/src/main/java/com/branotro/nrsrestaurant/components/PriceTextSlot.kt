/*
 * Row-scoped composable slot that renders the addPlu string resource as default-styled Text, so it
 * fits Row-based content lambdas.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addPlu

val PriceTextSlot: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.addPlu))
}
