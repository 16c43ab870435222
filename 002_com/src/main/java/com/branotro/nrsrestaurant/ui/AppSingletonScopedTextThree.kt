/*
 * Holds one shared composable lambda that takes a RowScope and shows the getConnect string
 * resource as text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.getConnect
import org.jetbrains.compose.resources.stringResource

internal object AppSingletonScopedTextThree {
    /**
     * The scope is a plain parameter, not a receiver, so with(scope) is what puts RowScope members
     * in reach inside the body.
     */
    val instance: @Composable (RowScope) -> Unit = { scope: RowScope ->
        with(scope) {
        Text(text = stringResource(resource = Res.string.getConnect))
        }
    }

}
