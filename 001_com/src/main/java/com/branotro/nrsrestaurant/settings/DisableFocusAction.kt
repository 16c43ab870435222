/*
 * Focus-properties callback that sets canFocus to false on whatever node uses it.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.focus.FocusProperties

object DisableFocusAction : Function1<FocusProperties, Unit> {
    override fun invoke(s: FocusProperties) {
        s.canFocus = false
    }
}
