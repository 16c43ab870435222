/*
 * A singleton that can be used as a composable RowScope lambda; it shows the card string in bold,
 * and the scope argument is unused.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.font.FontWeight


import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.card
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp


/** Padded text in a row showing the card label. */
internal object PaddedTextRowLambda : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(rowScope: RowScope) {
                    
            // The label is read from the resources for the current locale.
            val label = stringResource(Res.string.card)
            val fontWeight = FontWeight.Bold
            // The padding adds 4 dp on every side, so the text takes up 8 dp more width and height
            // than its content.
            Text(label, modifier = Modifier.padding(4.dp), fontWeight = fontWeight)

    }
}
