/*
 * Adds one bordered card per address to a lazy list, each with a delete button and five
 * single-line text fields: street, floor, postal code, city and doorbell. Every edit and deletion
 * goes through a private helper that writes into the Compose snapshot list `selectedAddresses`. An
 * edit replaces the element at the card's index with a copy of the Address that has one field
 * changed. Because that list is snapshot state, each write triggers recomposition, so the field
 * then shows the new text. Each pair of fields is built with `repeat(2)`, and the same
 * `featureIndex` both picks the value shown and tells the helper which property to write.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.address_number
import nrsrestaurant.composeapp.generated.resources.street
import org.jetbrains.compose.resources.stringResource

/**
 * `addresses` supplies what is drawn, while all writes go to `selectedAddresses` at the position
 * taken from `addresses`. That index must therefore exist in `selectedAddresses`, or the set call
 * throws IndexOutOfBoundsException.
 */
fun LazyListScope.AddressItemContent(
    addresses: List<Address>,
    selectedAddresses: SnapshotStateList<Address>
) {
    // The index is zero-based and is reused both for the heading number and as the write position
    // in the helpers.
    itemsIndexed(addresses) { index, address ->
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(4.dp))
        ) {
            Column(modifier = Modifier.padding(4.dp)) {
                // Address number and action button
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The heading is one-based: the card at index 0 shows number 1, and index 2
                    // shows number 3.
                    Text(stringResource(Res.string.address_number, index + 1), fontWeight = FontWeight.Bold)

                    // Only enabled while more than one address is listed
                    IconButton(
                        onClick = { SelectAddressAction(selectedAddresses, address) },
                        enabled = selectedAddresses.size > 1,
                        colors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.actionIcon)
                    ) {
                        // With the button disabled at one entry, a delete from this button always
                        // leaves at least one address in the list.
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }

                // Address content
                OutlinedTextField(
                    value = address.address,
                    onValueChange = { UpdateStreetAction(selectedAddresses, index, address, it) },
                    modifier = Modifier.fillMaxWidth().padding(1.dp),
                    label = { Text(stringResource(Res.string.street)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true
                )

                // First pair of address fields
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A `featureIndex` of 0 maps to floor and 1 maps to postal code, both here and
                    // in UpdateAddressLineAction, so the displayed value and the written property
                    // always match.
                    repeat(2) { featureIndex ->
                        val value = if (featureIndex == 0) address.floor else address.postalCode
                        // The postal code field only requests a numeric keyboard; nothing here
                        // filters its text, so any string typed or pasted is stored as is.
                        OutlinedTextField(
                            value = value,
                            onValueChange = {
                                UpdateAddressLineAction(selectedAddresses, index, featureIndex, address, it)
                            },
                            modifier = Modifier.weight(1f).padding(1.dp),
                            label = { DeliveryClientLabel1(featureIndex)() },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = if (featureIndex == 0) KeyboardType.Ascii else KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            singleLine = true
                        )
                    }
                }

                // Second pair of address fields
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A `featureIndex` of 0 maps to city and 1 maps to doorbell, matching
                    // UpdateAddressFieldAction.
                    repeat(2) { featureIndex ->
                        val value = if (featureIndex == 0) address.city else address.doorbell
                        OutlinedTextField(
                            value = value,
                            onValueChange = {
                                UpdateAddressFieldAction(selectedAddresses, index, featureIndex, address, it)
                            },
                            modifier = Modifier.weight(1f).padding(1.dp),
                            label = { DeliveryClientLabel2(featureIndex)() },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            singleLine = true
                        )
                    }
                }
            }
        }
    }
}

/** Removes an address from the client's list. */
private fun SelectAddressAction(selectedAddresses: SnapshotStateList<Address>, address: Address) {
    // `remove` deletes the first element equal to `address` by value equality, so if two entries
    // hold identical fields, the earlier one goes even when the later card was tapped.
    selectedAddresses.remove(address)
}

/** Writes the street line of the address at [index]. */
private fun UpdateStreetAction(selectedAddresses: SnapshotStateList<Address>, index: Int, address: Address, text: String) {
    // The copy is built from the Address captured when the card was composed, with only the street
    // replaced; every other field is carried over unchanged.
    selectedAddresses[index] = address.copy(address = text)
}

/** Writes the first pair of fields: 0 the floor, 1 the postal code. */
private fun UpdateAddressLineAction(selectedAddresses: SnapshotStateList<Address>, index: Int, featureIndex: Int, address: Address, text: String) {
    // For example, typing "3" in the floor field (`featureIndex` 0) stores a copy whose floor is
    // "3" and whose postal code is kept.
    selectedAddresses[index] = if (featureIndex == 0) address.copy(floor = text) else address.copy(postalCode = text)
}

/** Writes the second pair of fields: 0 the city, 1 the doorbell. */
private fun UpdateAddressFieldAction(selectedAddresses: SnapshotStateList<Address>, index: Int, featureIndex: Int, address: Address, text: String) {
    // Any `featureIndex` other than 0 writes the doorbell, so only 0 and 1 are meaningful here.
    selectedAddresses[index] = if (featureIndex == 0) address.copy(city = text) else address.copy(doorbell = text)
}
