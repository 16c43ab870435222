/*
 * Builds the body of a receipt-cancel dialog from state the caller owns: a segmented row writes
 * selectedIndex, and that index picks one of two inputs. With index 0 the user types a number into
 * an outlined field, and each edit is filtered before it reaches cart. With any other index, a
 * read-only dropdown lists receiptItems and stores the chosen position in counter, while the
 * expanded flag opens and closes the menu. The caller must keep all five states alive across
 * recompositions, or the choices are lost.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedTextField
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancelReceipt
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.model.Tables

/**
 * The opt-in covers the experimental Material3 segmented row and exposed dropdown APIs used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelReceiptDialogContent2(
    receiptItems: State<List<Tables>>,
    selectedIndex: MutableIntState,
    cart: MutableState<TextFieldValue>,
    expanded: MutableState<Boolean>,
    counter: MutableIntState
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(1.dp)) {
            // ChoiceButtonRow receives both the items and the selection state, so the branch below
            // follows whatever index it writes.
            ChoiceButtonRow(receiptItems, selectedIndex)
        }

        // Index 0 means free numeric entry; every other index falls through to the dropdown
        // branch.
        if (selectedIndex.intValue == 0) {
            // Nonblank text that toIntOrNull cannot parse, such as letters or a number beyond Int
            // range, is dropped and cart keeps its old value. Blank text is accepted so the field
            // can be cleared. The error flag marks empty text or text longer than 8 characters.
            OutlinedTextField(
                value = cart.value,
                onValueChange = { newText: TextFieldValue ->
                    // Ignore non-numeric input and strip leading zeros
                    val isValid = (newText.text.isNotBlank())
                            && newText.text.toIntOrNull() == null
                    if (isValid) return@OutlinedTextField
                    var cur = newText
                    if (Regex("0[1-9]").containsMatchIn(cur.text)) {
                        // Reparsing through Int drops leading zeros, so "05" becomes "5". The
                        // regex needs a zero followed by a nonzero digit, so "0" and "00" stay as
                        // typed.
                        val res = (cur.text.toIntOrNull())?.toString() ?: ""
                        cur = cur.copy(
                            text = res,
                            selection = if (cur.text.startsWith("0")) {
                                // Removing the first character shifts the caret left by one,
                                // clamped at zero; for example, "05" with the caret at 2 becomes
                                // "5" with the caret at 1.
                                TextRange(
                                    (cur.selection.start - 1).coerceAtLeast(0),
                                    (cur.selection.end - 1).coerceAtLeast(0)
                                )
                            } else cur.selection
                        )
                    }
                    cart.value = cur
                },
                isError = cart.value.text.length !in 1..8,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                label = { Text(stringResource(Res.string.cancelReceipt)) }
            )
        } else {
            // Tapping the anchor toggles expanded, while the menu's dismiss handler only closes
            // it.
            ExposedDropdownMenuBox(expanded = expanded.value,
                onExpandedChange = { expanded.value = !expanded.value }) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Shows the item at counter through toString, or an empty string when counter
                    // is outside the list, as with an empty list.
                    TextField(
                        value = receiptItems.value.getOrNull(counter.intValue)?.toString() ?: "",
                        onValueChange = {},
                        readOnly = true,
                        modifier = Modifier
                            .menuAnchor(type = ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                            .fillMaxWidth(0.3f),
                        singleLine = true,
                        label = { Text(stringResource(Res.string.cancelReceipt)) }
                    )

                }

                ExposedDropdownMenu(expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }) {
                    // Each row's click stores its position in counter, which the anchor field
                    // reads, and then closes the menu.
                    receiptItems.value.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            onClick = {
                                counter.intValue = index
                                expanded.value = false
                            },
                            text = {
                                Text(text = item.toString())
                            }
                        )
                    }
                }
            }
        }

    }

}
