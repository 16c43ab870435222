/*
 * Shows the login username label string resource as text in a Row's content slot, receiving the
 * RowScope as a plain parameter.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.login_label_username
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object RowLabelTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * No modifier or style is passed, so the label inherits the surrounding text style.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Inputs unchanged: skip this group.
                    
            Text(stringResource(Res.string.login_label_username))

    }
}
