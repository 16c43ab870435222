/*
 * Shows the fixed text OK for a row, such as a button body.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** OK button label */
internal object SettingsOkButtonLabel { @Composable fun instance(scope: RowScope) {
    // The literal does not come from string resources, so it is never translated.
    Text("OK")
} }
