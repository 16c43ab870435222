/*
 * A singleton that can be passed wherever a composable lambda taking a RowScope is expected; the
 * body never uses the scope argument.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.headingLabel
import org.jetbrains.compose.resources.stringResource

/** Text in a row showing the heading label. */
internal object HeadingTextLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(rowScope: RowScope) {
                    
            // The label is read from the resources for the current locale.
            Text(stringResource(Res.string.headingLabel))

    }
}
