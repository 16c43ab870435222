package com.branotro.nrsrestaurant.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.btn_add
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource

/**
 * Overlay editor of the PLU screen (PriceLookupScreen): every group and every item with its
 * availability, editable together. Save hands the edited lists to onSubmit; add creates a new item
 * (onSave); cancel closes (onConfirm). While flag (busy) is set the lists cannot be saved.
 */
@Composable
fun GroupsScreenOnTop(
    groups: List<DPT>,
    plus: List<PLU>,
    flag: Boolean,
    onConfirm: () -> Unit,
    onSubmit: (List<DPT>, List<PLU>) -> Unit,
    onSave: () -> Unit,
) {
    val editedGroups = remember(groups) { mutableStateListOf<DPT>().apply { addAll(groups) } }
    val editedPlus = remember(plus) { mutableStateListOf<PLU>().apply { addAll(plus) } }
    Dialog(onDismissRequest = onConfirm, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize().padding(24.dp), shape = MaterialTheme.shapes.large) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Row(Modifier.weight(1f).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    LazyColumn(Modifier.weight(1f)) {
                        itemsIndexed(editedGroups) { index, group ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(
                                    checked = group.available,
                                    onCheckedChange = { editedGroups[index] = group.copy(available = it) },
                                )
                                Text("${group.id}. ${group.description}")
                            }
                        }
                    }
                    LazyColumn(Modifier.weight(1f)) {
                        itemsIndexed(editedPlus) { index, plu ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(
                                    checked = plu.available,
                                    onCheckedChange = { editedPlus[index] = plu.copy(available = it) },
                                )
                                Text("${plu.id}. ${plu.description}")
                            }
                        }
                    }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onSave) { Text(stringResource(Res.string.btn_add)) }
                    TextButton(onClick = onConfirm) { Text(stringResource(Res.string.cancel)) }
                    TextButton(
                        onClick = { onSubmit(editedGroups.toList(), editedPlus.toList()) },
                        enabled = !flag,
                    ) { Text(stringResource(Res.string.save)) }
                }
            }
        }
    }
}
