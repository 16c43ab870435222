/*
 * Renders one row of a group's component list as a card. The row shows a drag-handle icon, then
 * the component's 1-based position and description. The name is looked up by id in the snapshot
 * list given to the constructor, and the card colour changes when the row is selected.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.ui.AppColors

internal class GroupContentLambda(
    private val components: SnapshotStateList<Components>
) {
    /**
     * selectedPosition is zero-based, and componentId must equal some component's id for a name to
     * appear.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier,
        isSelected: Boolean,
        selectedPosition: Int,
        componentId: Int
    ) {
        val cardModifier = Modifier.fillMaxWidth()
        val boxModifier = Modifier.fillMaxWidth()
        val arrangement = Arrangement.Start
        val alignment = Alignment.CenterVertically

        Card(
            cardModifier,
            RoundedCornerShape(4.dp),
            CardDefaults.cardColors(
                if (isSelected) {
                    AppColors.lightSecondaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceContainerHigh
                }
            )
        ) {
            Row(
                modifier = boxModifier,
                horizontalArrangement = arrangement,
                verticalAlignment = alignment
            ) {
                // The incoming modifier goes on the icon
                Icon(
                    imageVector = Icons.Default.DragIndicator,
                    contentDescription = null,
                    modifier = modifier.padding(horizontal = 8.dp)
                )

                // The first component with a matching id wins. With no match the text holds only
                // the number, so position 2 shows "3. ".
                val componentName =
                    components.find { it.id == componentId }?.description ?: ""

                // Weight 1 with fill gives the text all the width left after the icon, and
                // basicMarquee scrolls names too long to fit.
                Text(
                    text = String.format("%d. %s", selectedPosition + 1, componentName),
                    modifier = boxModifier.weight(
                        weight = 1.0f,
                        fill = true
                    ).padding(16.dp).basicMarquee(),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
