/*
 * Draws one component as a full-width padded card whose background is the accent color when
 * selectedComponentsState is true and the theme's surfaceContainer color otherwise. Everything
 * inside the card comes from ComponentTitleText, which receives every parameter except the
 * selection flag.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

@Composable
fun ComponentRowContent(
    components: SnapshotStateList<Components>,
    modifier: Modifier,
    selectedComponentsState: Boolean,
    position: Int,
    componentId: Int
) {
    // animateContentSize animates the card whenever the measured size of its content changes.
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(4.dp)
            .animateContentSize(),
        colors = CardDefaults.cardColors(
            containerColor = if (selectedComponentsState) 
                AppColors.accent 
            else 
                MaterialTheme.colorScheme.surfaceContainer
        )
    ) {
        // The caller's modifier is not applied to the card; it is passed on and ends up only on
        // the drag handle icon.
        ComponentTitleText(
            modifier = modifier,
            position = position,
            components = components,
            componentId = componentId
        )
    }
}
