/*
 * Shows an outlined field for entering a cash amount, bound to the view model's tab value, and
 * shows the order total as the placeholder. Each edit is normalised in the change callback and
 * stored through updateTab only if it passes. A rejected edit is never stored, so the field keeps
 * showing its previous text.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester as A
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle as Z
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.ui.text.style.TextAlign as h
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.balance
import nrsrestaurant.composeapp.generated.resources.getChange
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import org.jetbrains.compose.resources.stringResource

@Composable
fun HasBalanceAmountContent(
    viewModel: OrderViewModel,
    focusRequester: A,
) {
    val balanceText = viewModel.tab
    val fillMaxWidth = Modifier.padding(
        1.dp,
    )
    // Modifiers apply in chain order: the 1 dp padding comes before the background, so the
    // background fills only the area inside that margin.
    val textFieldModifier = (
        (
            (
                (
                    fillMaxWidth
                    .background(MaterialTheme.colorScheme.background)
                )
                .focusRequester(focusRequester)
            )
        ).fillMaxWidth()
    )
    val textStyle = Z(textAlign = h.Center)

    // The placeholder appears while the field is empty and shows the total rounded HALF_UP to two
    // places, for example 12.345 becomes 12.35.
    OutlinedTextField(
        balanceText,
        onValueChange@{ newValue: C ->
            // ',' is taken as the decimal point and only digits and a single point are kept.
            // A leading point gets a zero in front and a leading zero is dropped; the result
            // may have at most six integer digits and two decimals.
            val filtered = newValue.text.replace(",", ".").filter { it.isDigit() || it == '.' }
            val parts = filtered.split(".")
            // Returning early rejects the edit, for example "1.2.3".
            if (filtered.count { it == '.' } > 1) {
                return@onValueChange
            }
            // A leading point becomes "0.", for example ".5" becomes "0.5", and the cursor moves
            // right by one to stay after the same characters.
            val adjusted = if (parts.size == 2 && parts[0].isBlank()) {
                newValue.copy("0" + filtered, TextRange(newValue.selection.start + 1, newValue.selection.end + 1))
            } else if (parts[0].length > 1 && parts[0].startsWith("0")) {
                // Only one leading zero is dropped per edit, so "00.5" becomes "0.5", and the
                // cursor index is clamped at 0.
                newValue.copy(filtered.drop(1), TextRange((newValue.selection.start - 1).coerceAtLeast(0), (newValue.selection.end - 1).coerceAtLeast(0)))
            } else {
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) {
                    return@onValueChange
                }
                newValue.copy(filtered)
            }
            // The limits are checked again after the text is adjusted, because adding a zero can
            // push it over a limit: ".123" becomes "0.123", which is rejected for having three
            // decimals.
            val adjustedParts = adjusted.text.split(".")
            if (adjustedParts.getOrElse(1) { "" }.length > 2 || adjustedParts[0].length > 6) {
                return@onValueChange
            }
            viewModel.updateTab(adjusted)
        },
        modifier = textFieldModifier,
        textStyle = textStyle,
        placeholder = {
            val statusMessage =
                stringResource(Res.string.getChange) +
                    " (" +
                    stringResource(Res.string.balance) +
                    ": %s)"

            Text(
                String.format(statusMessage, viewModel.total().setScale(2, java.math.RoundingMode.HALF_UP)),
                textAlign = h.Center,
            )
        },
        singleLine = true,
    )
}
