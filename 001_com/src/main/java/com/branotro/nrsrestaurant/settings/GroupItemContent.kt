/*
 * Wraps one group of a lazy list in an elevated card and draws its content with
 * ComponentGroupCard, forwarding the shared selection lists and the same index unchanged.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

@Composable
fun LazyItemScope.GroupItemContent(
    groupComponents: List<GroupComponent>,
    selectedIndices: SnapshotStateList<SnapshotStateList<Int>>,
    groupsWithComponents: List<GroupWithComponents>,
    selectedGroupComponents: SnapshotStateList<GroupComponent>,
    selectedGroup: MutableState<GroupWithComponents>,
    componentsList: SnapshotStateList<Components>,
    index: Int
) {
    // index must be valid in groupComponents, and ComponentGroupCard reads the same position from
    // selectedIndices and groupsWithComponents.
    val groupComponent = groupComponents[index]
    // Height is capped at 330dp, and since heightIn comes before padding, the 4dp padding lies
    // inside that cap; animateContentSize smooths the change between the empty message and the
    // grid.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(0.dp, 330.dp)
            .padding(4.dp)
            .animateContentSize()
    ) {
        ComponentGroupCard(
            selectedIndices = selectedIndices,
            index = index,
            groupComponent = groupComponent,
            groupWithComponentList = groupsWithComponents,
            selectedGroupComponents = selectedGroupComponents,
            selectedGroup = selectedGroup,
            componentsList = componentsList
        )
    }
}
