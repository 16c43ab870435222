package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.RadioButton
import com.branotro.nrsrestaurant.model.PriceList
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import kotlinx.coroutines.CoroutineScope
import nrsrestaurant.composeapp.generated.resources.components
import nrsrestaurant.composeapp.generated.resources.printers
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import nrsrestaurant.composeapp.generated.resources.categories
import nrsrestaurant.composeapp.generated.resources.save
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.AppDialog
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.components.loadingScreen
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.changeLicenseKey
import nrsrestaurant.composeapp.generated.resources.close
import nrsrestaurant.composeapp.generated.resources.dialogMessage
import nrsrestaurant.composeapp.generated.resources.dialogTitle
import nrsrestaurant.composeapp.generated.resources.eftSettings
import nrsrestaurant.composeapp.generated.resources.warning
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** Icon of the settings alert (leaving a dialog with unsaved changes). */
@Composable
internal fun AlertIcon(vm: RestaurantViewModel2) {
    Icon(Icons.Filled.Warning, contentDescription = null)
}

@Composable
internal fun AlertTitle() {
    Text(stringResource(Res.string.warning))
}

@Composable
internal fun AlertText() {
    Text(stringResource(Res.string.dialogMessage))
}

/** Title of the message left by an export or import. */
@Composable
internal fun PendingMessageTitle() {
    Text(stringResource(Res.string.dialogTitle))
}

/** The message left by an export or import. */
@Composable
internal fun PendingMessageContent(vm: RestaurantViewModel2) {
    Text(vm.pendingMessage ?: "")
}

/** Shown while the settings work in the background. */
@Composable
internal fun LoadingContent(vm: RestaurantViewModel2) {
    loadingScreen(true)
}

/** The card terminals (EFT): IP address and port of each. */
@Composable
internal fun EftSettingsDialog(vm: RestaurantViewModel2, onDismiss: () -> Unit) {
    val efts by remember { vm.efts }.collectAsStateWithLifecycle()
    AppDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.eftSettings)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.close)) } }
    ) {
        EftContent(efts.ifEmpty { listOf(EFT(1, "", "")) }) { index, eft -> vm.updateEft(index, eft) }
    }
}

/**
 * The licence key and the admin/user change codes: the typed key is stored only when the
 * program's licence check reads it (MainViewModel.changeKey).
 */
@Composable
internal fun ChangeKeyDialog(onDismiss: () -> Unit, viewModel: MainViewModel = koinViewModel()) {
    val input = remember { mutableStateOf("") }
    AppDialog(
        onDismissRequest = {
            viewModel.cancelChangeKey()
            onDismiss()
        },
        title = { Text(stringResource(Res.string.changeLicenseKey)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.close)) } }
    ) {
        Column {
            ChangeKeyField(viewModel, input)()
            ChangeKeyButtons(viewModel, input)
        }
    }
}

@Composable
internal fun TableSettingsTitle() {
    Text(stringResource(Res.string.categories))
}

@Composable
internal fun ComponentsDialogHeader() {
    Text(stringResource(Res.string.components))
}

/** Body of the components dialog: the components tab and the groups tab. */
@Composable
internal fun ComponentsDialogEntries(
    groupQuery: MutableState<TextFieldValue>,
    localComponents: SnapshotStateList<Components>,
    filteredComponents: List<Components>,
    localGroups: SnapshotStateList<GroupComponent>,
    gbcList: List<GroupWithComponents>,
    groupSelections: SnapshotStateList<SnapshotStateList<Int>>,
    selectedComponentName: MutableState<TextFieldValue>,
    selectedComponentPrice: MutableState<TextFieldValue>,
    scope: CoroutineScope,
    nextComponentId: Int,
    nextGroupId: Int,
    selectedGroup: MutableState<GroupWithComponents?>
) {
    val filtered = rememberUpdatedState(filteredComponents)
    ComponentsDialogContent(
        groupQuery, localComponents, filtered, localGroups, gbcList, groupSelections, nextGroupId,
        selectedComponentName, scope, nextComponentId, selectedComponentPrice, selectedGroup
    )()
}

/**
 * Picker of a group's components: its name and a check box per component; confirming hands the
 * name and the checked components to [onConfirm].
 */
@Composable
internal fun addGroupComponentsToList(
    localComponents: SnapshotStateList<Components>,
    groupComponents: List<Components>,
    groupName: String,
    onDismiss: () -> Unit,
    onConfirm: (String, List<Components>) -> Unit
) {
    val name = remember(groupName) { mutableStateOf(groupName) }
    val checked = remember(groupComponents) { groupComponents.map { it.id }.toMutableStateList() }
    AppDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.components)) },
        confirmButton = {
            TextButton(onClick = { onConfirm(name.value, localComponents.filter { it.id in checked }) }) {
                Text(stringResource(Res.string.save))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.close)) } }
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true)
            localComponents.forEach { component ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = component.id in checked,
                        onCheckedChange = { if (it) checked.add(component.id) else checked.remove(component.id) }
                    )
                    Text(component.description)
                }
            }
        }
    }
}

@Composable
internal fun PrintersDialogTitle() {
    Text(stringResource(Res.string.printers))
}

/** Title of the picker of the PLUs printed on a printer. */
@Composable
internal fun AddItemsToPrintersTitle() {
    Text(stringResource(Res.string.printers))
}

@Composable
internal fun EditCategoriesTitle() {
    Text(stringResource(Res.string.categories))
}

/**
 * Body of the category dialog: its name, its price list (none or one of [priceLists]) and a check
 * box per table that puts the table in the category.
 */
@Composable
internal fun EditCategoriesDialogContent(
    scrollState: ScrollState,
    editName: MutableState<TextFieldValue>,
    priceLists: List<PriceList>,
    selectedCategory: MutableState<Int?>,
    editTables: SnapshotStateList<Tables>,
    category: TableCategory
) {
    Column(Modifier.verticalScroll(scrollState)) {
        OutlinedTextField(value = editName.value, onValueChange = { editName.value = it }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selectedCategory.value == null, onClick = { selectedCategory.value = null })
            Text("-")
        }
        priceLists.forEach { priceList ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selectedCategory.value == priceList.id, onClick = { selectedCategory.value = priceList.id })
                Text(priceList.name)
            }
        }
        editTables.forEachIndexed { index, table ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = category.id in table.categories,
                    onCheckedChange = { inCategory ->
                        editTables[index] = table.copy(
                            categories = if (inCategory) table.categories + category.id else table.categories - category.id
                        )
                    }
                )
                Text(table.description.ifBlank { table.id.toString() })
            }
        }
    }
}
