package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.u
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Same icon as SettingsIconPlaceholderLambda, also without content description.
 */
internal object SettingsIconPlaceholderLambda2 {
    @Composable
    operator fun invoke() = Icon(u.a(Icons.Filled), null)
}
