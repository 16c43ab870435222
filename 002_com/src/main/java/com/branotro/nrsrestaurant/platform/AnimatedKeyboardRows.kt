/*
 * Edits a decimal amount in two side-by-side text fields, each reading its text from the view
 * model pane that matches its index and writing back to that same pane. Each edit turns commas
 * into dots, drops all characters except digits and dots, and adds or removes a leading zero. An
 * edit that breaks the length limits is dropped before any pane setter runs, so the pane keeps its
 * earlier value. Focus changes record in a shared boolean which field was focused last, and the
 * two focus requesters are attached to the left and right fields.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

// Row with the two decimal input panes of the animated keyboard
internal class AnimatedKeyboardRows(
    private val keypad: OrderViewModel,
    private val activeColor: FocusRequester,
    private val inactiveColor: FocusRequester,
    private val pressed: MutableState<Boolean>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // The row's height is taken from its tallest child's maximum intrinsic height.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 is the left pane and index 1 the right. The same index is passed as
            // labelOffset, so the left pane allows 2 decimals and the right pane allows 3.
            repeat(2) { i ->
                OutlinedTextField(
                    value = when (i) {
                        1 -> keypad.rightPane()
                        else -> keypad.leftPane()
                    },
                    onValueChange = { handleDecimalInput(it, keypad, i) },
                    modifier = Modifier
                            // Each pane takes half of the row
                            .weight(0.5f)
                            .padding(1.0f.dp)
                            .focusRequester(
                            if (i == 0) activeColor
                            else inactiveColor
                        )
                    .onFocusChanged {
                        // Track which pane has the focus
                        handlePressEvent(i, pressed, it)
                    },
                    textStyle = TextStyle(textAlign = TextAlign.Start),
                    label = KeyLabelContent(i),
                    placeholder = KeyPriceContent(i),
                    singleLine = true
                )
            }
        }
    }

    companion object {
        private fun handlePressEvent(position: Int, backgroundColor: MutableState<Boolean>, input: FocusState) {
            when {
                // Losing focus changes nothing, so the flag keeps the last focused pane: true for
                // the right field, false for the left.
                input.isFocused && position == 1 -> backgroundColor.value = true
                input.isFocused && position == 0 -> backgroundColor.value = false
            }
        }

        // Keeps only digits and one dot, at most six integer digits and labelOffset + 2 decimals
        private fun handleDecimalInput(input: TextFieldValue, currentPane: OrderViewModel, labelOffset: Int) {
            // A comma is accepted as the decimal separator, so "1,5" becomes "1.5" before
            // filtering.
            val inputText = input.text.replace(",", ".")
            val onlyDot = inputText.filter { it.isDigit() || it == '.' }
            val wholeDecimal = onlyDot.split(".")
            val dotCount = onlyDot.count { it == '.' }
            // With two or more dots the setter is never called, so the stored pane value stays as
            // it was.
            if (dotCount > 1) { return }
            val reshapedTextField: TextFieldValue = when {
                // A leading dot gets a zero in front, so ".5" becomes "0.5", and the cursor moves
                // right by one to stay after the same character.
                wholeDecimal.size == 2 && wholeDecimal[0].isBlank() ->
                    input.copy(text = "0$onlyDot",
                        selection = TextRange(input.selection.start + 1,
                            input.selection.end + 1))
                // Only one leading zero is removed per edit, so "05" becomes "5" and "007" becomes
                // "07". The cursor moves left but never below 0.
                wholeDecimal[0].length > 1 && wholeDecimal[0]
                    .startsWith("0") -> input.copy(text = onlyDot.drop(1),
                    selection = TextRange((input.selection.start - 1).coerceAtLeast(0),
                        (input.selection.end - 1).coerceAtLeast(0)))
                else -> {
                    // Text without a dot has an empty decimal part, so "123" counts as 0 decimals.
                    val decimal = if (wholeDecimal.size > 1) wholeDecimal[1] else ""
                    when {
                        // On the left pane (offset 0), "1.234" has 3 decimals, more than 2, and is
                        // dropped, while the right pane accepts it. "1234567" has 7 integer digits
                        // and is dropped on either pane.
                        decimal.length > labelOffset + 2 || wholeDecimal[0].length > 6 -> return
                        else -> input.copy(text = onlyDot)
                    }
                }
            }
            // The first two branches skip the limits, so they are checked again here. For example,
            // ".123" becomes "0.123" and is dropped on the left pane, and "01234567" becomes
            // "1234567" and is dropped for having 7 integer digits.
            if (reshapedTextField.text.substringAfter(".", "").length > labelOffset + 2 || reshapedTextField.text.substringBefore(".").length > 6) return
            // Index 1 writes the right pane and any other index writes the left, matching the pane
            // each field reads from.
            when (labelOffset) {
                1 -> currentPane.setRightPane(reshapedTextField)
                else -> currentPane.setLeftPane(reshapedTextField)
            }
        }
    }
}
