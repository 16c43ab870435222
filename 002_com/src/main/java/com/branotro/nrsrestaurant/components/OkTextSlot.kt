/*
 * Row-scoped slot that shows the literal "OK", which is not localized through string resources.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val OkTextSlot: @Composable RowScope.() -> Unit = {
    Text("OK")
}
