/*
 * Emits a Text composable that holds no characters and takes no resource or modifier.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SettingsEmptyText() {

    Text("")

}
