package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.PLU
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addGroup
import nrsrestaurant.composeapp.generated.resources.apply
import nrsrestaurant.composeapp.generated.resources.close
import org.jetbrains.compose.resources.stringResource

private fun setFlagThree(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setFlagTwo(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getPlu(state: MutableState<PLU>): PLU = state.value

private fun setPlu(state: MutableState<PLU>, value: PLU) {
    state.value = value
}

/**
 * Buttons of the groups panel of ProgramPlu: open the group picker, close the panel, and apply the
 * chosen groups and components to the PLU.
 */
internal class ProgramPluContent4(
    private val panelOneOpen: MutableState<Boolean>,
    private val panelTwoOpen: MutableState<Boolean>,
    private val groupList: SnapshotStateList<GroupWithComponents>,
    private val componentList: SnapshotStateList<Components>,
    private val groupList2: SnapshotStateList<GroupWithComponents>,
    private val componentList2: SnapshotStateList<Components>,
    private val pluState: MutableState<PLU>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    private fun openFirstPanel(state: MutableState<Boolean>) {
        setFlagThree(state, true)
    }

    private fun closeSecondPanel(state: MutableState<Boolean>) {
        setFlagTwo(state, false)
    }

    // Stores the selected groups and components in the PLU and closes the panel
    private fun filterApplyButton(
        groupList: SnapshotStateList<GroupWithComponents>,
        componentList: SnapshotStateList<Components>,
        groupList2: SnapshotStateList<GroupWithComponents>,
        componentList2: SnapshotStateList<Components>,
        pluState: MutableState<PLU>,
        panelState: MutableState<Boolean>
    ) {
        // Copies the current PLU with the four lists replaced, so every other PLU field keeps its
        // value and state observers see a new instance.
        setPlu(
            pluState,
            getPlu(pluState).copy(
                requiredRecipe = groupList.toList(),
                recipe = componentList.toList(),
                singleChoiceExtras = groupList2.toList(),
                extras = componentList2.toList()
            )
        )
        // The panel flag is cleared only after the PLU is stored, so the panel closes with the
        // selection already applied.
        setFlagTwo(panelState, false)
    }

    @Composable
    override fun invoke() {
        // Closes the node opened by startReusableNode; every start needs exactly one matching
        // A fresh node is created only while inserting; on recomposition the existing node is
        // reused and only its properties are updated below.
        // A node can only be emitted through an Applier; any other applier makes
        // invalidApplier fail here before a node is started.
        // The low two bits of changed equal 0b10 only when the parent reports no parameter
        // changes; only then may the whole body be skipped if the composer allows it.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // The lambda is rebuilt only when panelOne changes, so the button does not see a new
            // onClick on every recomposition.
            val onOpenFirst = remember(panelOneOpen) { { openFirstPanel(panelOneOpen) } }
            AddGroupToItemAction(onOpenFirst)()
            // This spacer takes the remaining width with weight 1, pushing the later buttons to
            // the far end of the row.
            Spacer(Modifier.weight(1.0f))
            val onCloseSecond = remember(panelTwoOpen) { { closeSecondPanel(panelTwoOpen) } }
            transparentButton(onCloseSecond) { Text(stringResource(Res.string.close)) }
            // pluState is not part of the cache key, so a new pluState instance would keep the
            // lambda built with the old one.
            val onApply = remember(groupList, componentList, groupList2, componentList2, panelTwoOpen) {
                { filterApplyButton(groupList, componentList, groupList2, componentList2, pluState, panelTwoOpen) }
            }
            transparentButton(onApply) { Text(stringResource(Res.string.apply)) }
        }
    }
}
