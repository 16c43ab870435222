package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.b.d.an
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ae
import androidx.compose.material3.l
import androidx.compose.material3.n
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
    // animateContentSize smooths size changes of the card, for example when the title text
    // changes.
    n.a(
        modifier = an.a(Modifier)
            .padding(4.dp)
            .animateContentSize(),
        colors = l.b(
            containerColor = if (selectedComponentsState) 
                AppColors.accent 
            else 
                ae.a().G()
        )
    ) {
        // The modifier passed in goes to the icon inside the title, not to this card.
        ComponentTitleText(
            modifier = modifier,
            position = position,
            components = components,
            componentId = componentId
        )
    }
}
