/*
 * Renders an editing form for one DPT record and writes each edit back into the shared state the
 * caller passes in. ProgramDptContent lays out five rows: identifier and description, two VAT
 * pickers, the income category with a price range, a delete button, and three flags. Each field's
 * input goes through the private helpers below. The program list holds the open state of the three
 * dropdowns at indices 0 to 2, cart and cartTwo hold the raw text of the lower and upper price
 * fields, and cartThree is a flag the delete button raises. Edits to the record replace
 * orderItem.value with a modified copy rather than changing it in place.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.DPT

import com.branotro.nrsrestaurant.components.verticalScrollbar
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.available
import nrsrestaurant.composeapp.generated.resources.close_receipt
import nrsrestaurant.composeapp.generated.resources.delete
import nrsrestaurant.composeapp.generated.resources.description
import nrsrestaurant.composeapp.generated.resources.id
import nrsrestaurant.composeapp.generated.resources.invalid_price_range
import nrsrestaurant.composeapp.generated.resources.max_price
import nrsrestaurant.composeapp.generated.resources.min_price
import nrsrestaurant.composeapp.generated.resources.required
import nrsrestaurant.composeapp.generated.resources.stringVat
import nrsrestaurant.composeapp.generated.resources.stringVatException
import nrsrestaurant.composeapp.generated.resources.subject_to_tax
import org.jetbrains.compose.resources.stringResource
import java.text.Normalizer

/**
 * Callers must supply a program list with at least three entries, since rows 1 and 2 read indices
 * 0, 1 and 2 directly, and that index-to-dropdown mapping must match toggleCheckbox.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProgramDptContent(
    program: SnapshotStateList<Boolean>,
    cart: MutableState<TextFieldValue>,
    cartTwo: MutableState<TextFieldValue>,
    cartThree: MutableState<Boolean>,
    orderItem: MutableState<DPT>,
    options5: State<List<String>>
) {
    // Remembered so the position survives recomposition; it is handed to the verticalScrollbar
    // modifier.
    val scrollState = rememberScrollState()
    Column(
        Modifier.fillMaxWidth().verticalScrollbar(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Builds the rows by index; the when below picks each row's content, and index 4 falls
        // into the else branch for the flags.
        for (row in 0..<5) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (row) {
                    0 -> {
                        for (column in 0..<2) {
                            val text = when (column) {
                                // The identifier is zero-padded to two digits, so 7 shows as 07
                                // while 123 stays 123.
                                0 -> "%02d".format(orderItem.value.id)
                                else -> orderItem.value.description
                            }
                            // Both fields share one handler kept per column. normalizeSearchText
                            // ignores column 0, which is read-only anyway, and only writes the
                            // description for column 1.
                            OutlinedTextField(
                                value = text,
                                onValueChange = remember(column) {
                                    { input: String -> normalizeSearchText(column, orderItem, input) }
                                },
                                modifier = Modifier.weight(if (column == 0) 0.2f else 0.8f).padding(1.dp),
                                readOnly = column == 0,
                                label = {
                                    Text(stringResource(if (column == 0) Res.string.id else Res.string.description))
                                },
                                supportingText = if (orderItem.value.description.isBlank()) {
                                    { if (column == 1) Text(stringResource(Res.string.required)) }
                                } else null,
                                isError = orderItem.value.description.isBlank() && column == 1,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                singleLine = true
                            )
                        }
                    }
                    // Two side-by-side pickers for the VAT class and the VAT exception class,
                    // whose open states live in program[0] and program[1].
                    1 -> {
                        for (column in 0..<2) {
                            val isActive = when (column) {
                                0 -> program[0]
                                else -> program[1]
                            }
                            // Opening, dismissing and picking an item all call the same toggle, so
                            // each one flips the state. A pick closes the menu and records the option.
                            ExposedDropdownMenuBox(
                                expanded = isActive,
                                onExpandedChange = remember(column) {
                                    { _: Boolean -> program.toggleCheckbox(column) }
                                },
                                modifier = Modifier.weight(if (column == 0) 0.3f else 0.7f).padding(1.dp)
                            ) {
                                // The field shows the department's VAT class (column 0) or VAT exception class (column 1).
                                OutlinedTextField(
                                    value = (if (column == 0) orderItem.value.vatRate else orderItem.value.vatException)?.toString() ?: "",
                                    onValueChange = {},
                                    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                                    readOnly = true,
                                    label = { Text(stringResource(if (column == 0) Res.string.stringVat else Res.string.stringVatException)) },
                                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(isActive) },
                                    singleLine = true
                                )
                                // The menu reads the same flag as isActive, so the box and its
                                // menu agree on whether it is open.
                                ExposedDropdownMenu(
                                    expanded = program[if (column == 0) 0 else 1],
                                    onDismissRequest = { program.toggleCheckbox(column) }
                                ) {
                                    // Each picked option is parsed with toInt, so every entry in
                                    // options5 must be an integer string. Column 0 writes vatRate
                                    // and column 1 writes vatException.
                                    options5.value.forEach { option ->
                                        DropdownMenuItem(
                                            text = { Text(option) },
                                            onClick = {
                                                program.toggleCheckbox(column)
                                                orderItem.value = if (column == 0) orderItem.value.copy(vatRate = option.toInt())
                                                else orderItem.value.copy(vatException = option.toInt())
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The income-category picker, whose open state is program[2], followed by the
                    // lower and upper price fields.
                    2 -> {
                        val bactive = program[2]
                        ExposedDropdownMenuBox(
                            expanded = bactive,
                            onExpandedChange = remember { { _: Boolean -> program.toggleCheckbox() } },
                            modifier = Modifier.weight(1f)
                        ) {
                            // The department's income category: a read-only field and its menu.
                            DptTypeRowContent(program, orderItem)
                        }
                        // The price fields show the raw text kept in cart and cartTwo rather than
                        // the record's BigDecimal values, so a partial entry such as "12."
                        // survives while typing.
                        for (column in 0..<2) {
                            val value = when (column) {
                                0 -> cart.value
                                else -> cartTwo.value
                            }
                            // The lower price may not exceed the upper one
                            val invalidRange = orderItem.value.price > orderItem.value.maxPrice && column == 0
                            // With price 10.00 and maxPrice 5.00 the comparison is true, and only
                            // the lower field turns red with the range message; the upper field
                            // never shows this error.
                            OutlinedTextField(
                                value = value,
                                onValueChange = remember(column, cart, cartTwo) {
                                    { input: TextFieldValue -> extractPrice(column, cart, orderItem, cartTwo, input) }
                                },
                                modifier = Modifier.weight(0.5f).padding(1.dp),
                                label = {
                                    Text(stringResource(if (column == 0) Res.string.min_price else Res.string.max_price))
                                },
                                placeholder = { PriceLabel(column)() },
                                supportingText = if (invalidRange) {
                                    { Text(stringResource(Res.string.invalid_price_range)) }
                                } else null,
                                isError = invalidRange,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Decimal,
                                    imeAction = ImeAction.Done
                                ),
                                singleLine = true
                            )
                        }
                    }
                    // The button only raises the cartThree flag through delete(); nothing in this
                    // form clears it again.
                    3 -> {
                        Button(
                            onClick = remember(cartThree) { { cartThree.delete() } },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
                        ) {
                            Text(stringResource(Res.string.delete))
                        }
                    }
                    else -> {
                        // Three equal-width cells, each pairing a label with the checkbox for
                        // available, closeReceipt or subjectToTax, in that order.
                        for (column in 0..<3) {
                            Row(
                                Modifier.padding(1.dp).weight(1f),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    stringResource(
                                        when (column) {
                                            0 -> Res.string.available
                                            1 -> Res.string.close_receipt
                                            else -> Res.string.subject_to_tax
                                        }
                                    )
                                )
                                // The column index picks the flag here, in the label above and in
                                // MutableState.toggle, so these three mappings must keep the same
                                // order.
                                val value = when (column) {
                                    0 -> orderItem.value.available
                                    1 -> orderItem.value.closeReceipt
                                    else -> orderItem.value.subjectToTax
                                }
                                // The box shows the record's flag, so a click appears only once
                                // toggle has replaced orderItem with the updated copy.
                                Checkbox(
                                    checked = value,
                                    onCheckedChange = remember(column) {
                                        { checked: Boolean -> orderItem.toggle(column, checked) }
                                    },
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = AppColors.accent,
                                        checkmarkColor = Color.White
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only column 1 writes anything. Rejected input is dropped, and because the field displays
 * orderItem's description, it keeps its previous text. The 50-character limit is measured on the
 * raw input. Example: " café" uppercases to " CAFÉ", and NFD splits É into E plus an accent mark
 * that the regex removes. trimStart then drops the leading space, leaving "CAFE".
 */
private fun normalizeSearchText(column: Int, orderItem: MutableState<DPT>, input: String) {
    if (column == 1) {
        // Slashes, currency symbols and overlong input are rejected
        if (Regex("/|\\p{Sc}").containsMatchIn(input) || input.length > 50) return
        // Upper case without diacritics
        val cleaned = Regex("\\p{InCombiningDiacriticalMarks}")
            .replace(Normalizer.normalize(input.uppercase(), Normalizer.Form.NFD), "")
        // Only leading whitespace is trimmed, so a space typed after a word is kept while the user
        // goes on typing.
        orderItem.value = orderItem.value.copy(description = cleaned.trimStart())
    }
}

/**
 * Flips a VAT picker's open state: option 0 toggles program[0], and any other value toggles
 * program[1].
 */
private fun SnapshotStateList<Boolean>.toggleCheckbox(option: Int) {
    this[when (option) {
        0 -> 0
        else -> 1
    }] = when (option) {
        0 -> !this[0]
        else -> !this[1]
    }
}

/**
 * Flips program[2], the open state of the income-category picker.
 */
private fun SnapshotStateList<Boolean>.toggleCheckbox() {
    this[2] = this[2].not()
}

/**
 * Cleans the text typed into a price field and writes it to cart (option 0) or cartTwo (any other
 * option). It also stores the parsed amount as price or maxPrice. Input that breaks the format
 * returns early and leaves both the text and the record unchanged, so a field never holds more
 * than six integer digits or two decimals.
 */
private fun extractPrice(
    option: Int,
    cart: MutableState<TextFieldValue>,
    orderItem: MutableState<DPT>,
    cartTwo: MutableState<TextFieldValue>,
    input: TextFieldValue
) {
    // Commas count as decimal separators and every other non-digit is stripped, so "1,5 €" becomes
    // "1.5".
    val normalized = input.text.replace(",", ".").filter { ch -> ch.isDigit() || ch == '.' }
    val fragments = normalized.split(".")
    // A second separator rejects the whole edit, for example "1.2.3".
    if (normalized.count { ch -> ch == '.' } > 1) return
    // The first two branches rewrite the text and shift the selection by one so the cursor stays
    // beside the same digit. ".5" with the cursor at 2 becomes "0.5" with the cursor at 3. "05"
    // with the cursor at 2 becomes "5" with the cursor at 1, and the start is never moved below
    // zero.
    val result = when {
        // A leading dot gets a zero in front, the cursor moves along
        fragments.size == 2 && fragments.first().isBlank() -> input.copy(
            text = "0$normalized",
            selection = TextRange(input.selection.start + 1, input.selection.end + 1)
        )
        // A superfluous leading zero is dropped, the cursor moves along
        fragments.first().length > 1 && fragments.first().startsWith("0") -> input.copy(
            text = normalized.drop(1),
            selection = TextRange((input.selection.start - 1).coerceAtLeast(0), (input.selection.end - 1).coerceAtLeast(0))
        )
        // For text the branches above did not rewrite, the limits are checked here, so "1234567"
        // and "1.234" are rejected.
        fragments.getOrElse(1) { "" }.length > 2 || fragments.first().length > 6 -> return
        else -> input.copy(text = normalized)
    }
    // The rewriting branches skip the check above, so the limits are applied again to the final
    // text; ".123" becomes "0.123" and fails here on three decimals.
    val parts = result.text.split(".")
    if (parts.getOrElse(1) { "" }.length > 2 || parts.first().length > 6) return
    when (option) {
        0 -> {
            cart.value = result
            // setScale(2) needs no rounding mode because at most two decimals get this far, so
            // "12.5" is stored as 12.50. Empty text falls back to 0.00.
            orderItem.value = orderItem.value.copy(
                price = result.text.toBigDecimalOrNull()?.setScale(2) ?: "0.00".toBigDecimal()
            )
        }
        else -> {
            cartTwo.value = result
            // An empty upper field falls back to 999999.99, the largest amount six integer digits
            // and two decimals allow, so by default the range check cannot fail.
            orderItem.value = orderItem.value.copy(
                maxPrice = result.text.toBigDecimalOrNull()?.setScale(2) ?: "999999.99".toBigDecimal()
            )
        }
    }
}

/**
 * Sets the flag to true on every call, so repeated presses leave it true.
 */
private fun MutableState<Boolean>.delete() {
    value = true
}

/**
 * Replaces the record with a copy that has one flag set: 0 is available, 1 is closeReceipt, and
 * any other index is subjectToTax.
 */
private fun MutableState<DPT>.toggle(place: Int, checked: Boolean) {
    value = when (place) {
        0 -> value.copy(available = checked)
        1 -> value.copy(closeReceipt = checked)
        else -> value.copy(subjectToTax = checked)
    }
}
