/*
 * Shows an amount entry field whose text is read from viewModel.tab on each recomposition. Each
 * edit passes through a remembered filter that turns commas into dots, strips other characters and
 * fixes a leading dot or a leading zero. The filter writes the result back to viewModel.tab only
 * when it fits the digit limits, so a rejected edit leaves the field unchanged. The field takes
 * focus through the FocusRequester passed in as shape, and its placeholder comes from
 * PaymentAmountLabel(amount).
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester as A
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal

/**
 * Holds the view model, the focus requester and the amount state, so the field can be invoked as a
 * plain composable lambda.
 */
internal class AmountFieldContent(
    private val viewModel: OrderViewModel,
    private val shape: A,
    private val amount: MutableState<BigDecimal>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
            val tab = viewModel.tab
            val modifier = Modifier.padding(1.dp).background(MaterialTheme.colorScheme.background).focusRequester(shape)
                .fillMaxWidth()
                .wrapContentHeight()
            val textStyle = TextStyle(textAlign = TextAlign.Center)
            // Keyed on viewModel, so the same filter lambda is kept across recompositions and is
            // rebuilt only when the view model changes.
            val onAmountChanged = remember(viewModel) {
                // Accepts digits and a single decimal point: at most six integer and two fraction digits
                filter@{ newState: TextFieldValue ->
                    val normalized = newState.text.replace(",", ".")
                    val cleaned = normalized.filter { it.isDigit() || it == '.' }
                    val parts = cleaned.split(".")
                    // Text with two or more dots, such as "1.2.3", is ignored entirely and tab
                    // keeps its previous value.
                    if (cleaned.count { it == '.' } <= 1) {
                        val next = when {
                            // ".5" splits into "" and "5" and becomes "0.5"; both selection ends
                            // move one place right to make room for the inserted zero.
                            parts.size == 2 && parts[0].isBlank() && parts[1].length <= 2 -> newState.copy(
                                text = "0$cleaned",
                                selection = TextRange(newState.selection.start + 1, newState.selection.end + 1)
                            )
                            // "05" becomes "5" and the cursor moves left, never below zero; only
                            // one leading character is dropped per edit.
                            parts[0].length > 1 && parts[0].startsWith("0") &&
                                parts[0].length - 1 <= 6 && parts.getOrElse(1) { "" }.length <= 2 -> newState.copy(
                                text = cleaned.drop(1),
                                selection = TextRange(
                                    (newState.selection.start - 1).coerceAtLeast(0),
                                    (newState.selection.end - 1).coerceAtLeast(0)
                                )
                            )
                            // An empty text also passes, because "" splits into a single empty
                            // part, so the field can be cleared.
                            parts.getOrElse(1) { "" }.length <= 2 && parts[0].length <= 6 -> newState.copy(text = cleaned)
                            else -> return@filter
                        }
                        viewModel.tab = next
                    }
                }
            }
            OutlinedTextField(
                tab,
                onAmountChanged,
                modifier,
                textStyle = textStyle,
                // The change and the balance still to pay (RetailScreen.kt:1490, one level inside).
                placeholder = PaymentAmountLabel(amount),
                singleLine = true,
            )
    }
}

