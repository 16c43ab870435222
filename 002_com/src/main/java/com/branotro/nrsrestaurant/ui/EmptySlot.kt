/*
 * A singleton composable lambda with no arguments whose body emits nothing, so it draws no UI.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable

internal object EmptySlot : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
    }
}
