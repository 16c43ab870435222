/*
 * A no-argument callback that, when run, stores its fixed index as the selected one in shared
 * state.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.MutableState

class SelectIndexAction(
    private val index: Int,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
    }
}
