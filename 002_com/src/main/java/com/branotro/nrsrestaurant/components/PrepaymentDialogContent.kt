/*
 * Renders the prepayment dialog body and filters what may be typed as the amount. The caller owns
 * both states: selectedState is handed to PrepaymentItems for the terminal choice, and amountState
 * holds the amount text. The field reads amountState on every composition, and this file writes it
 * only after onAmountChanged accepts an edit. One remembered FocusRequester is shared by
 * PrepaymentDismissEffect and the amount field.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.EFT
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.amount
import org.jetbrains.compose.resources.stringResource

private fun readCartFifteen(state: MutableState<TextFieldValue>): TextFieldValue = state.value

/**
 * Called only from onAmountChanged, once an edit has passed its checks.
 */
private fun writeCartEleven(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * Body of the prepayment dialog: the card terminals as segmented buttons, and the amount field,
 * which takes the focus when the dialog opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrepaymentDialogContent(
    amountState: MutableState<TextFieldValue>,
    items: List<EFT>,
    selectedState: MutableState<Int>
) {
    // Remembered so the requester handed to PrepaymentDismissEffect stays the one attached to the
    // amount field across recompositions.
    val focusRequester = remember { FocusRequester() }

    PrepaymentDismissEffect(focusRequester)

    Column(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) {
        SingleChoiceSegmentedButtonRow(
            Modifier.wrapContentSize().padding(1.dp).focusProperties { resetFieldFocus(this) }
        ) {
            PrepaymentItems(items, selectedState)
        }

        // The field shows only what amountState holds, so a rejected edit never reaches the state
        // and the text on screen stays as it was.
        OutlinedTextField(
            value = readCartFifteen(amountState),
            onValueChange = { onAmountChanged(amountState, it) },
            modifier = Modifier.fillMaxWidth(0.5f).focusRequester(focusRequester),
            singleLine = true,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            label = { Text(stringResource(Res.string.amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done)
        )
    }
}

private fun resetFieldFocus(focusState: FocusProperties) {
    focusState.canFocus = false
}

// Accepts only a decimal amount with a single separator, at most 6 integer and 2 fraction digits.
private fun onAmountChanged(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    // Commas become dots and every other non-digit character is dropped, so "1,5x" becomes "1.5".
    val sanitized = value.text.replace(",", ".").filter { it.isDigit() || it == '.' }
    val parts = sanitized.split(".")
    if (sanitized.count { it == '.' } > 1) return

    val newValue = when {
        // A leading separator gets a zero in front and the cursor moves one place right: ".5"
        // becomes "0.5".
        parts.size == 2 && parts[0].isBlank() && parts[1].length <= 2 -> value.copy(
            "0$sanitized", TextRange(value.selection.start + 1, value.selection.end + 1)
        )

        // A leading zero before another integer digit is dropped and the cursor moves one place
        // left, never below 0: "05" becomes "5".
        parts[0].length > 1 && parts[0].startsWith("0") && parts.getOrElse(1) { "" }.length <= 2 -> value.copy(
            sanitized.drop(1), TextRange((value.selection.start - 1).coerceAtLeast(0), (value.selection.end - 1).coerceAtLeast(0))
        )

        // Too long: both "1.234" and "1234567" return here, leaving the state unchanged.
        parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6 -> return
        else -> value.copy(sanitized)
    }
    writeCartEleven(state, newValue)
}
