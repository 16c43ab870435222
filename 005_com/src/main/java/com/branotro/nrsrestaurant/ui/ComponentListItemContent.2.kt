package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composable
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

internal class ComponentListItemContent(
    private val list: SnapshotStateList<Components>,
) :
    @Composable (
        modifier:
        Modifier,
        selected:
        Boolean,
        index:
        Int,
        componentId:
        Int,
    ) -> Unit {
    /**
     * The caller's modifier is passed down to the row rather than to the card, which uses its own
     * fixed layout.
     */
    @Composable
    override operator fun invoke(
        modifier: Modifier,
        selected: Boolean,
        index: Int,
        componentId: Int,
    ) {
        // Content-size animation smooths height changes when a row's content changes.
        ElevatedCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp).animateContentSize(),
            colors =
                CardDefaults.b(
                    if (selected) {
                        AppColors.accent
                    } else {
                        MaterialTheme.colorScheme.G
                    },
                ),
            content = ComponentRowContent(modifier, index, list, componentId),
        )
    }
}
