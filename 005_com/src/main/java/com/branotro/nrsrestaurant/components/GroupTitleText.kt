/*
 * Draws an entry's description, bold and centered, inside a card's content area. The card calls it
 * with its ColumnScope, which the body does not use.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName

internal class GroupTitleText(
    private val group: PluWithDepartmentName
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override operator fun invoke(p1: ColumnScope) {
        // fillMaxSize with center alignment places the text in the middle of the card both
        // vertically and horizontally.
        Box(
            modifier = Modifier.fillMaxSize().padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Text longer than two lines is cut off, using the default Clip overflow of Text.
            Text(
                group.description,
                Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}
