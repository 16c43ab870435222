/*
 * Draws single rows of two lazy lists as composables that a list calls with an item scope and an
 * index. ItemRowContent shows one address as an editable card. It reads the entry from items and
 * writes each edit back into itemList by replacing the element at the same index with a modified
 * copy. CategoryItemRowContent shows one selected category with select and remove buttons, and
 * hands the clicks to SelectItemAction and RemoveCategoryAction. For edits and removals to hit the
 * shown row, the index must point to the same entry in both the read list and the state list.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material.icons.filled.Check
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Address
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.itemNumber
import org.jetbrains.compose.resources.stringResource

/** One editable entry of the address list, shown as a bordered card. */
class ItemRowContent(
    private val items: List<Address>,
    private val itemList: SnapshotStateList<Address>,
) {

    /**
     * Draws the card for index i. The receiver scope is accepted but not used. An i outside items
     * throws before anything is drawn. Edits also write itemList[i], so itemList must have at
     * least as many entries as items.
     */
    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
        i: Int
    ) {
        // Every callback below copies this value as it was read at composition. A change to one
        // field keeps all the other fields from this snapshot. For example, typing a city replaces
        // only the city and carries over the current address, postal code, floor and doorbell.
        val item = items[i]
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp))
        ) {
            Column(modifier = Modifier.padding(4.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The number is 1-based, so the entry at index 0 is labelled with 1.
                    val itemNumber = stringResource(Res.string.itemNumber, i + 1)
                    Text(itemNumber, fontWeight = FontWeight.Bold)
                    // List.remove deletes the first element equal to item, not necessarily the one
                    // at this index. The explicit Unit gives the lambda the () -> Unit type that
                    // onClick expects.
                    val onRemove = {
                        itemList.remove(item)
                        Unit
                    }
                    // The last remaining entry cannot be removed
                    val showRemove = itemList.size > 1
                    // Because itemList.size is read during composition, the button becomes enabled
                    // again when the list grows past one entry.
                    IconButton(
                        onClick = onRemove,
                        enabled = showRemove,
                        colors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.removeIcon)
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }

                val address = item.address
                // Assigning through the SnapshotStateList index makes the list emit a change, so
                // the row recomposes and the field shows the new text.
                val onNameChange = { value: String ->
                    itemList[i] = item.copy(address = value)
                }
                OutlinedTextField(
                    value = address,
                    onValueChange = onNameChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(1.dp),
                    label = { Text("Address") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true
                )

                // City and postal code side by side
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The loop builds two fields. Pass 0 is the city with a text keyboard, and
                    // pass 1 is the postal code with a number keyboard. The keyboard type is only
                    // a hint and does not filter what is typed. weight(1f) gives each field half
                    // of the row.
                    for (field in 0 until 2) {
                        val value = if (field == 0) item.city else item.postalCode
                        val keyboardType = if (field == 0) KeyboardType.Text else KeyboardType.Number
                        // Each pass creates its own lambda that captures that pass's field value.
                        // As a result, the city box writes only city and the postal box writes
                        // only postalCode.
                        val onFirstFieldChange = { newValue: String ->
                            itemList[i] = if (field == 0) {
                                item.copy(city = newValue)
                            } else {
                                item.copy(postalCode = newValue)
                            }
                        }
                        OutlinedTextField(
                            value = value,
                            onValueChange = onFirstFieldChange,
                            modifier = Modifier
                                .weight(1f)
                                .padding(1.dp),
                            label = { Text(if (field == 0) "City" else "Postal code") },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = keyboardType,
                                imeAction = ImeAction.Next
                            ),
                            singleLine = true
                        )
                    }
                }

                // Floor and doorbell side by side
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The same two-pass pattern is used for floor and doorbell, both with the
                    // default keyboard type.
                    for (field in 0 until 2) {
                        val value = if (field == 0) item.floor else item.doorbell
                        val onSecondFieldChange = { newValue: String ->
                            itemList[i] = if (field == 0) {
                                item.copy(floor = newValue)
                            } else {
                                item.copy(doorbell = newValue)
                            }
                        }
                        OutlinedTextField(
                            value = value,
                            onValueChange = onSecondFieldChange,
                            modifier = Modifier
                                .weight(1f)
                                .padding(1.dp),
                            label = { Text(if (field == 0) "Floor" else "Doorbell") },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            singleLine = true
                        )
                    }
                }
            }
        }
    }
}

/** One row of the selected table categories: number and name, a select and a remove button. */
class CategoryItemRowContent(
    private val selectedItems: List<TableCategory>,
    private val selectedItemsList: SnapshotStateList<TableCategory>,
    private val rows: SnapshotStateList<Tables>,
    private val selectedItemState: MutableState<TableCategory>
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    /**
     * Because the class implements the composable function type, an instance can be passed
     * wherever a lazy list expects a (LazyItemScope, Int) item content. It reads
     * selectedItems[index], so the index must be within that list.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = selectedItems[index]
        // The action is rebuilt only when item changes. selectedItemState is not a key, so the
        // action keeps the state holder it was first created with.
        val onSelected = remember(item) {
            SelectItemAction(item, selectedItemState)
        }
        // Keying on both lists and the item keeps the action pointing at the current collections
        // if any of them is replaced.
        val onRemoved = remember(selectedItemsList, item, rows) {
            RemoveCategoryAction(selectedItemsList, item, rows)
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 1-based index is placed by the string template before format runs, and the name
            // goes in as the format argument. A weight of 0.8 plus the two 0.1 buttons fills the
            // row.
            Text(
                "${index + 1}. %s".format(item.name),
                Modifier.weight(0.8f)
            )
            // Select and remove only trigger the remembered actions; this row does not change any
            // state itself.
            IconButton(onSelected, Modifier.weight(0.1f), content = { Icon(Icons.Default.Check, contentDescription = null) })
            IconButton(onRemoved, Modifier.weight(0.1f), content = { Icon(Icons.Default.Delete, contentDescription = null) })
        }
    }


}
