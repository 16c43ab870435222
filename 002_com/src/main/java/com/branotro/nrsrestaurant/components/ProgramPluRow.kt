/*
 * Draws one PLU as a rounded card: its 1-based number and description in a single row. The card
 * background shows whether the row is selected. An edit icon comes before the text only while the
 * shared iconVisible state is true.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.ui.AppColors

@Composable
internal fun ProgramPluRow(
    selected: Boolean,
    index: Int,
    item: Components,
    iconVisible: MutableState<Boolean>
) {
    // The selected row gets AppColors.selectedContainer and every other row gets the theme's
    // surfaceContainerHigh, so only the selected flag changes the colour.
    Card(
        modifier = Modifier.fillMaxWidth().padding(2.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) AppColors.selectedContainer
            else MaterialTheme.colorScheme.surfaceContainerHigh
        ),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // iconVisible is read here, so changing its value recomposes this row and shows or
                // hides the icon.
                if (iconVisible.value) {
                    Icon(Icons.Filled.Edit, null, Modifier.padding(horizontal = 8.dp))
                }
                // index is zero-based, so index 0 shows "1. " and then the description. weight(1f)
                // gives the text whatever width the icon leaves, and basicMarquee scrolls a long
                // description sideways.
                Text(
                    text = String.format("%d. %s", index + 1, item.description),
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
                    textAlign = TextAlign.Start
                )
            }
        }
    )
}
