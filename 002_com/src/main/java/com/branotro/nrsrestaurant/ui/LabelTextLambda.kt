package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.cat_menu_value
import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel

// Runs only while tracing, keyed by the negative id shown in the label.
/**
 * Takes a scope parameter that it never reads.
 */
internal object LabelTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: RowScope) {
        // Inputs unchanged: skip this group.
                    
            // Text is resolved from CAT_MENU_VALUE through the composer on each run.
            Text(stringResource(Res.string.cat_menu_value))

    }
}

/** Text in a row showing the cancel label. */
internal object CancelLabelTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Skips only when the row scope is unchanged and the composer allows skipping.
            // The 131070 mask leaves every argument except the text at its default, so styling
            // comes from the surrounding theme.
            Text(stringResource(Res.string.cancel))
    }
}
