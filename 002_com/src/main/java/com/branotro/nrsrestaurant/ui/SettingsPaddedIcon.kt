package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.stringTransferToAnotherEcr

/*
 * m_2.b.
 */
/**
 * Needs the same ak receiver as the other scoped entries, and also passes an 8dp value built on
 * Modifier.
 */
internal val SettingsPaddedIcon: @Composable RowScope.() -> Unit =
    {
        Text(
            stringResource(Res.string.stringTransferToAnotherEcr),
            Modifier.padding(8.dp),
        )
    }
