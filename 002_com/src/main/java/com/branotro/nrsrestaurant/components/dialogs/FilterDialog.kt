/*
 * Shows a dialog with one checkbox row per department. The ticks live in a local snapshot-state
 * list of ids, which starts from selection only while filtering is enabled. Tapping a row toggles
 * its id, and nothing leaves the dialog until OK hands onApply every category plus a copy of the
 * ticked ids. Cancel and outside dismissal only call onDismiss, so toggles are not reported, and
 * the add button calls onAdd without reporting them either.
 */
package com.branotro.nrsrestaurant.components.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.DPT
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.filter
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource

/**
 * Filter of the PLU list by group: a check per group; OK hands the groups and the ticked group ids
 * to [onApply] (none ticked shows every PLU); the add button adds a new PLU from inside the dialog.
 */
@Composable
fun FilterDialog(
    categories: List<DPT>,
    selection: List<Int>,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onApply: (List<DPT>, List<Int>) -> Unit,
    onAdd: () -> Unit
) {
    // Keyed on selection and enabled, so a new selection from the caller or a change of enabled
    // rebuilds the list and drops unsaved toggles; with enabled false it starts empty, e.g.
    // selection [2, 5] gives [].
    val ticked = remember(selection, enabled) { (if (enabled) selection else emptyList()).toMutableStateList() }
    customAlertDialog(
        onDismiss = onDismiss,
        title = { Text(stringResource(Res.string.filter)) },
        confirmButton = {
            Row {
                transparentButton(onAdd) { Text(stringResource(Res.string.add)) }
                // toList copies the state list, so later toggles do not change what the caller
                // received.
                transparentButton(onClick = { onApply(categories, ticked.toList()) }) { Text(stringResource(Res.string.ok)) }
            }
        },
        dismissButton = { transparentButton(onDismiss) { Text(stringResource(Res.string.cancel)) } },
        text = {
            LazyColumn {
                items(categories) { category ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // Membership is checked before adding, so a tap never adds an id
                            // twice; a second tap removes it again.
                            if (category.id in ticked) ticked.remove(category.id) else ticked.add(category.id)
                        }.padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onCheckedChange is null, so the checkbox only shows the state and the
                        // row's clickable does all toggling.
                        Checkbox(checked = category.id in ticked, onCheckedChange = null)
                        Text(category.description)
                    }
                }
            }
        }
    )
}
