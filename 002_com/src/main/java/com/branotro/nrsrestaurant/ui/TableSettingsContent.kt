/*
 * Shows the settings panel for the TableCategory entries aliased here as Table: a scrollable list
 * where each entry can be selected for editing or deleted, and below it a row with a number field
 * and a button. All state lives in the snapshot objects passed to the constructor, so changes made
 * here reach every reader of them. Deleting an entry also removes its id from each Account's
 * categories. The button does not add to tables; it puts a fresh Table into selected.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Tables as Account
import com.branotro.nrsrestaurant.model.TableCategory as Table
import com.branotro.nrsrestaurant.components.scrollbar
import com.branotro.nrsrestaurant.components.transparentButton

/**
 * Вміст діалогу налаштувань столів: список столів і рядок для введення номера та додавання нового столу.
 */
class TableSettingsContent(private val tables: SnapshotStateList<Table>,
                           private val accounts: SnapshotStateList<Account>,
                           private var selected: MutableState<Table?>,
                           private var tablePanelMessage: MutableState<TextFieldValue>):
    @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        // Remembered so the scroll position survives recomposition; the same state drives both the
        // list and its scrollbar.
        val listState = rememberLazyListState()
        Column(modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // weight(1f, fill = false) caps the list at the height left after the row but lets it
            // shrink to its content, so the input row always stays visible.
            LazyColumn(modifier = Modifier.weight(1f, fill = false).scrollbar(listState),
                state = listState) { buildTableList(tables, accounts, selected, this) }
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // Every keystroke goes through updateTableNumber; a rejected value is never
                // stored, so the field keeps its previous text.
                OutlinedTextField(tablePanelMessage.value,
                    { tableMessage -> updateTableNumber(tablePanelMessage, tableMessage) },
                    Modifier.weight(1f),
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    label = { TableNumberLabel() },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done),
                    singleLine = true)
                // Weights 1, 0.2 and 1 split the width so that a 440 dp row gives about 200, 40
                // and 200 dp.
                Spacer(Modifier.weight(0.2f))
                transparentButton(
                    { addNextTable(tables, selected) },
                    Modifier.weight(1f),
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    content = { SettingsHeaderLambda(this) })
            }
        }
    }

    companion object {
        @OptIn(ExperimentalFoundationApi::class)
        private fun buildTableList(tables: SnapshotStateList<Table>,
                                   accounts: SnapshotStateList<Account>,
                                   selected: MutableState<Table?>,
                                   listScope: LazyListScope) {
            // A non-empty list gets a sticky title; an empty one gets a single centred dash, and
            // the items call below then adds nothing.
            if (tables.isNotEmpty())
                listScope.stickyHeader { SettingsTitleLambda2(this) }
            else listScope.item { EmptyTablesText() }
            listScope.items(tables) { table -> TableItem(table, tables, accounts, selected) }
        }

        // Приймає лише порожнє значення або номер столу від 1 до 249.
        private fun updateTableNumber(tablePanelMessage: MutableState<TextFieldValue>, tableMessage: TextFieldValue) {
            // toIntOrNull returns null for text like "1.5", which the Decimal keyboard allows, so
            // such text is dropped; "12" is kept, while "0" and "250" are dropped.
            val tableId = tableMessage.text.toIntOrNull()
            if (tableMessage.text.isEmpty() || tableId in 1..249) setTextFieldValue(tablePanelMessage, tableMessage)
        }

        private fun addNextTable(tables: SnapshotStateList<Table>, selected: MutableState<Table?>) {
            // One above the largest id: ids 3 and 7 give 8, an empty list gives 1, and gaps left
            // by deletions are not reused.
            val availableId = (tables.maxOfOrNull { table -> table.id } ?: 0) + 1
            // The new entry, with an empty name, only goes into selected; tables is not changed
            // here.
            setSelectedEntry(selected, Table(id = availableId, name = ""))
        }
    }
}

/** The table-count field's label. */
@Composable
private fun TableNumberLabel() {
    Text("Tables")
}

@Composable
private fun EmptyTablesText() {
    Text("-", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

/** One category: its name, edit (opens the category dialog) and delete. */
@Composable
private fun TableItem(
    table: Table,
    tables: SnapshotStateList<Table>,
    accounts: SnapshotStateList<Account>,
    selected: MutableState<Table?>
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(table.name, modifier = Modifier.weight(1f))
        IconButton(onClick = { setSelectedEntry(selected, table) }) { SettingsEditCategoryButton() }
        // Removes the entry from tables, then rebuilds every Account through copy so that its
        // categories no longer contain table.id.
        IconButton(onClick = {
            tables.remove(table)
            // The tables lose the deleted category.
            accounts.replaceAll { it.copy(categories = it.categories - table.id) }
        }) { SettingsDeleteCategoryButton() }
    }
}

private fun setTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

private fun setSelectedEntry(state: MutableState<Table?>, value: Table?) {
    state.value = value
}

