/*
 * Shows an editable dialog for components and their groups, working on local state lists copied
 * from the incoming lists. Groups and their selected component ids are kept as two parallel lists
 * matched by index. Each composition rebuilds GroupWithComponents values from them for the
 * buttons, title and entries. When selectedGroup is non-null, a second dialog lets the user pick
 * components for that group and writes the chosen ids back into its selection slot.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.addGroupComponentsToList
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

// Components dialog of the settings screen. Each group keeps the ids of its selected components;
// the ids are resolved against the local component list on every composition.
@Composable
private fun ComponentsDialog(
    currentComponents: List<Components>,
    currentGroups: List<GroupWithComponents>,
    onDismiss: () -> Unit,
    viewModel: RestaurantViewModel2,
    onConfirm: (List<Components>, List<GroupWithComponents>) -> Unit
) {
    // These states survive configuration changes through TextFieldValue.Saver, and the price field
    // starts as "0".
    var selectedComponentName by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    var selectedComponentPrice by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("0")) }
    var groupQuery by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val scope = rememberCoroutineScope()
    // This is keyed on currentComponents, so a new list instance resets the local copy and drops
    // unsaved local edits.
    val localComponents = remember(currentComponents) {
        currentComponents.toMutableStateList()
    }
    val localGroups = remember(currentGroups) {
        currentGroups.map { it.group }.toMutableStateList()
    }
    // Index i holds the selected ids of localGroups[i]. Both lists are keyed on currentGroups, so
    // they are rebuilt together and stay aligned.
    val groupSelections = remember(currentGroups) {
        currentGroups.map { group -> group.list.map { it.id }.toMutableStateList() }.toMutableStateList()
    }
    // Next free ids start at 1 when there is nothing local yet
    val nextComponentId = localComponents.maxOfOrNull { it.id }?.let { maxId ->
        maxId.coerceAtLeast(currentComponents.maxOfOrNull { it.id } ?: 0) + 1
    } ?: 1
    // This takes the larger of the local and incoming maximum group ids. For example, local ids 2
    // and 5 with an incoming max of 7 give 8.
    val nextGroupId = (localGroups.maxOfOrNull { it.id } ?: 0)
        .coerceAtLeast(currentGroups.maxOfOrNull { it.group.id } ?: 0) + 1
    val gbcList = localGroups.mapIndexed { index, group ->
        val listIds = groupSelections.getOrNull(index)?.toList().orEmpty()
        // Ids with no matching local component are skipped. For example, selection [3, 9] with
        // only component 3 present yields one component.
        val list = listIds.mapNotNull { id -> localComponents.find { it.id == id } }
        GroupWithComponents(group, list)
    }
    // This runs whenever the component count changes and strips the ids of removed components from
    // every group selection.
    LaunchedEffect(localComponents.size) {
        groupSelections.forEach { groupList ->
            groupList.removeAll { id -> localComponents.none { it.id == id } }
        }
    }
    val groupQueryText = groupQuery.text
    // Keying on the text is needed because the lambda captures the groupQuery value from the
    // composition that created it.
    val filteredComponentsState = remember(localComponents, groupQueryText) {
        derivedStateOf { filterComponents(localComponents, groupQuery) }
    }
    var selectedGroup by remember { mutableStateOf<GroupWithComponents?>(null) }
    // Back press dismisses the dialog but outside taps don't, and its width is not limited to the
    // platform default.
    val properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    customAlertDialog(
        onDismiss = onDismiss,
        buttons  = { ComponentsDialogButtons(onConfirm, localComponents, gbcList) },
        properties = properties,
        title =   { ComponentsDialogConfirm(currentComponents, localComponents, currentGroups, gbcList, viewModel, onDismiss) },
        header = { ComponentsDialogHeader() },
        content =  {
            ComponentsDialogEntries(
                groupQuery = groupQuery,
                localComponents = localComponents,
                filteredComponents = filteredComponentsState.value,
                localGroups = localGroups,
                gbcList = gbcList,
                groupSelections = groupSelections,
                selectedComponentName = selectedComponentName,
                selectedComponentPrice = selectedComponentPrice,
                scope = scope,
                nextComponentId = nextComponentId,
                nextGroupId = nextGroupId,
                selectedGroup = selectedGroup
            )
        }
    )
    selectedGroup?.let { group ->
        addGroupComponentsToList(
            localComponents = localComponents,
            groupComponents = group.list,
            groupName = group.group.name,
            onDismiss = { selectedGroup = null },
            onConfirm = { category, items ->
                if (category.isNotEmpty() && items.isNotEmpty()) {
                    // The group is matched by name, so with duplicate names only the first match
                    // gets the selection.
                    val targetId = localGroups.find { it.name == category }?.id
                    if (targetId != null) {
                        val index = localGroups.indexOfFirst { it.id == targetId }
                        if (index != -1) {
                            // This replaces the group's whole selection with the ids of the
                            // confirmed items, in a fresh state list.
                            groupSelections[index] = items
                                .map { it.id }
                                .toMutableStateList()
                        }
                    }
                    // The picker closes only when both the category and the item list are
                    // non-empty; otherwise it stays open.
                    selectedGroup = null
                }
            })
    }
}
