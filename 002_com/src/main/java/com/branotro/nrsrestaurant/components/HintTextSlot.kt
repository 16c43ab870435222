/*
 * Row-scoped composable slot that renders the sameUser string resource. It shows the same text as
 * ErrorTextSlot, but the two are separate values.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sameUser

val HintTextSlot: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.sameUser))
}
