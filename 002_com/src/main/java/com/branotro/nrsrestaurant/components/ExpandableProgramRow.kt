/*
 * Draws one group as a full-width tappable card and hands its inner layout to ProgramRowContent.
 * The card owns the per-group detailsExpanded flag, and a tap flips it. The expandedState flag
 * comes from the caller and is only passed through here. The card colour marks whether this group
 * is the current one.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.GroupWithComponents

class ExpandableProgramRow(
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        isCurrentGroup: Boolean,
        index: Int,
        group: GroupWithComponents
    ) {
        // Keyed on group, so a group that is not equal to the previous one starts collapsed again;
        // rememberSaveable keeps the flag across activity recreation.
        val detailsExpanded = rememberSaveable(group) { mutableStateOf(false) }

        // Keyed on the state object, so the Card gets the same click lambda on every recomposition
        // while that object stays the same.
        val onClick = remember(detailsExpanded) {
            { detailsExpanded.value = !detailsExpanded.value }
        }

        val containerColor = if (isCurrentGroup)
            AppColors.GroupItemContainerColor
        else MaterialTheme.colorScheme.surfaceContainerHigh

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.dp),
            onClick = onClick,
            colors = CardDefaults.cardColors(containerColor = containerColor)
        ) {
            // Passing the Card's ColumnScope lets the content use the column form of
            // AnimatedVisibility for its details section.
            ProgramRowContent(
                index = index,
                group = group,
                expandedState = expandedState,
                detailsExpanded = detailsExpanded
            ).invoke(this)
        }
    }
}
