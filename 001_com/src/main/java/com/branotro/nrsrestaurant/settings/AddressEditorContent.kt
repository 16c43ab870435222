/*
 * Draws one editable delivery address as a value that can be called like a composable lambda with
 * a ColumnScope. Its fields are read from the given Address. Edits are handed to updater objects
 * that each hold the shared SnapshotStateList, the position index and that Address. The remove
 * button acts on the same list. Recomposition follows from changes to that shared list, so the
 * caller must pass an index that matches the address's place in it.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addressTitle
import nrsrestaurant.composeapp.generated.resources.street
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.ui.AddressFirstPairFieldUpdater
import com.branotro.nrsrestaurant.ui.AddressSecondPairFieldUpdater
import com.branotro.nrsrestaurant.ui.AddressUppercaseUpdater
import com.branotro.nrsrestaurant.ui.AppColors
import org.jetbrains.compose.resources.stringResource

/**
 * One address of the add/edit delivery client dialog (AddOrEditDeliveryClient, RetailScreen.kt:2894):
 * a numbered header with a remove button (disabled for the last address), the street field, and
 * two rows of two fields each (city and postal code, floor and doorbell), every edit written back
 * in upper case into the address list.
 */
internal class AddressEditorContent(private val address: Address, private val index: Int, private val addressList: SnapshotStateList<Address>) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(Modifier.padding(8.dp), Arrangement.Top, Alignment.Start) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {
                // The index is zero-based while the title is numbered from one, so index 0 is
                // formatted into the title as 1.
                val title = stringResource(Res.string.addressTitle, index + 1)
                Text(title, fontWeight = FontWeight.SemiBold)
                // Keyed on address, so a fresh lambda is built whenever this slot shows a
                // different address. MutableList.remove deletes the first element equal to address
                // rather than the element at index, and its Boolean result is dropped so the
                // lambda returns Unit.
                val onRemove = remember(address) { { addressList.remove(address); Unit } }
                // The last remaining address cannot be removed.
                val canRemove = addressList.size > 1
                val iconColors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.iconTint)
                IconButton(onRemove, enabled = canRemove, colors = iconColors) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
            val street = address.address
            val streetKeyboard = KeyboardOptions(imeAction = ImeAction.Next)
            // Keyed on both index and address so that, after a removal shifts positions or the
            // address value changes, the handler is rebuilt and never keeps an old index or
            // address.
            val onStreet = remember(index, address) { AddressUppercaseUpdater(addressList, index, address) }
            OutlinedTextField(
                street, onStreet, Modifier.fillMaxWidth().padding(1.dp),
                label = { Text(stringResource(Res.string.street)) },
                keyboardOptions = streetKeyboard, singleLine = true,
            )
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                // i picks one of two fields: 0 is the city with a text keyboard, 1 is the postal
                // code with a numeric keyboard. The same i goes to the updater and the label, so
                // value, handler and label always refer to the same field.
                for (i in 0 until 2) {
                    val cityOrPostalCode = if (i == 0) address.city else address.postalCode
                    val keyboardType = if (i == 0) KeyboardType.Text else KeyboardType.Number
                    val contactKeyboard = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next)
                    val onChange = remember(index, i, address) { AddressFirstPairFieldUpdater(addressList, index, i, address) }
                    // Keyed on i only, since the label depends on nothing else.
                    val label = remember(i) { DeliveryClientFirstLabel(i) }
                    // Modifier.weight(1.0f) on both fields splits the row width equally, after the
                    // 8 dp gap.
                    OutlinedTextField(
                        cityOrPostalCode, onChange, Modifier.weight(1.0f),
                        label = { label() }, keyboardOptions = contactKeyboard, singleLine = true,
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                for (i in 0 until 2) {
                    // Same pattern as the first row: i of 0 selects floor and 1 selects doorbell.
                    val floorOrDoorbell = if (i == 0) address.floor else address.doorbell
                    // No keyboardType is set here, so both fields keep the default keyboard type.
                    val locationKeyboard = KeyboardOptions(imeAction = ImeAction.Next)
                    // The field updaters for this row take the same arguments and keys as those of
                    // the first row, with i telling floor apart from doorbell.
                    val onChange = remember(index, i, address) { AddressSecondPairFieldUpdater(addressList, index, i, address) }
                    val label = remember(i) { DeliveryClientSecondLabel(i) }
                    OutlinedTextField(
                        floorOrDoorbell, onChange, Modifier.weight(1.0f),
                        label = { label() }, keyboardOptions = locationKeyboard, singleLine = true,
                    )
                }
            }
        }
    }
}
