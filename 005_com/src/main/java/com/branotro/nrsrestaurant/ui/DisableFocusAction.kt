/*
 * Supplies one shared focus-properties callback that makes any element using it unfocusable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.focus.FocusProperties

object DisableFocusAction: (FocusProperties) -> Unit {
    override operator fun invoke(p: FocusProperties) {
        p.canFocus = false
    }
}
