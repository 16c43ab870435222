/*
 * Shows the localized cancel string as plain text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.cancel

/**
 * The RowScope receiver is unused in the body, but callers must still invoke this inside a
 * Row-like scope.
 */
internal val SettingsHeaderIcon: @Composable RowScope.() -> Unit =
    {
        Text(stringResource(Res.string.cancel))
    }
