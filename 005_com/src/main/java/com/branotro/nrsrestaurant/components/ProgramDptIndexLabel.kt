/*
 * Shows a text label made of the programDptTitle string resource followed by the position in
 * parentheses.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.programDptTitle
import org.jetbrains.compose.resources.stringResource

class ProgramDptIndexLabel(private val index: Int) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // The index starts at zero and the label counts from one, so index 0 reads as the title
        // followed by " ( 1 )".
        Text(
            stringResource(Res.string.programDptTitle) + " ( " + (index + 1) + " )",
            Modifier,
        )
    }
}
