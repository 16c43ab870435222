/*
 * Renders a fixed "OK" string that is not looked up from resources, as content for a RowScope slot
 * such as a Material3 button.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label "OK".
 */
internal object OkTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(value: RowScope) {
        Text(text = "OK")
    }
}
