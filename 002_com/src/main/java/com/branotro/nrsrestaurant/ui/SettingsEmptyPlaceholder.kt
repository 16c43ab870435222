package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable

/** Settings empty placeholder */
internal object SettingsEmptyPlaceholder { @Composable fun instance() {
} }
