/*
 * Shows the app name string resource as text inside a Row's content slot, taking the RowScope
 * receiver as an explicit parameter.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.app_name
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res

internal object RowItemTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    /**
     * With no modifier passed, the text takes only the width its content needs.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Inputs unchanged: skip this group.
                    
            Text(stringResource(Res.string.app_name))

    }
}
