package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d_2
import androidx.compose.d.ah
import androidx.compose.d.ay
import androidx.compose.e.c_2.c_3
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal

/**
 * Composable body of the amount text field, bound to viewModel.tab, with a placeholder built from
 * the current amount.
 */
internal class AmountFieldContent(
    private val viewModel: OrderViewModel,
    private val shape: A,
    private val amount: MutableState<BigDecimal>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Skips recomposition when no parameter changed and the composer allows skipping.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1483365863,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.AddPaymentMethodDeliveryContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1467)"
                )
            }
            val tab = viewModel.tab
            val modifier = an.a(
                an.a(D.a(d_2.a(Y.a(Modifier, 1.dp), ah.a(composer, ah.b).n(), null, 2), shape), 0f, 1),
                null as c_3?,
                false,
                3
            )
            val textStyle = TextStyle(textAlign = TextAlign.d())
            composer.startReplaceGroup(5004770)
            val changedInstance = composer.changedInstance(viewModel)
            // The filter lambda is cached and rebuilt only when the view model instance changes.
            var onAmountChanged = composer.rememberedValue()
            if (changedInstance || onAmountChanged === Composer.Empty) {
                // Accepts digits and a single decimal point: at most six integer and two fraction digits
                onAmountChanged = filter@{ newState: TextFieldValue ->
                    val normalized = newState.text.replace(",", ".")
                    val cleaned = normalized.filter { it.isDigit() || it == '.' }
                    val parts = cleaned.split(".")
                    // Input with more than one point is dropped and the field keeps its previous
                    // value.
                    if (cleaned.count { it == '.' } <= 1) {
                        val next = when {
                            // A leading point gets a zero prefix, and the cursor moves one place
                            // right to stay after the typed character, e.g. ".5" becomes "0.5".
                            parts.size == 2 && parts[0].isBlank() -> newState.copy(
                                text = "0$cleaned",
                                selection = TextRange(newState.selection.start + 1, newState.selection.end + 1)
                            )
                            // A leading zero before another digit is removed, e.g. "05" becomes
                            // "5", and the cursor moves left without going below zero.
                            parts[0].length > 1 && parts[0].startsWith("0") -> newState.copy(
                                text = cleaned.drop(1),
                                selection = TextRange(
                                    (newState.selection.start - 1).coerceAtLeast(0),
                                    (newState.selection.end - 1).coerceAtLeast(0)
                                )
                            )
                            // Otherwise the text is accepted only within the digit limits;
                            // "1234567" or "1.234" leaves the field unchanged.
                            parts.getOrElse(1) { "" }.length <= 2 && parts[0].length <= 6 -> newState.copy(text = cleaned)
                            else -> return@filter
                        }
                        viewModel.tab = next
                    }
                }
                composer.updateRememberedValue(onAmountChanged)
            }
            composer.endReplaceGroup()
            // The remembered value is stored untyped, so it is cast back to the callback type
            // here.
            @Suppress("UNCHECKED_CAST")
            ay.a(
                tab,
                onAmountChanged as (TextFieldValue) -> Unit,
                modifier,
                false,
                false,
                textStyle,
                null,
                rememberComposableLambda(332524114, true, AmountPlaceholder(amount), composer, 54),
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                composer,
                12582912,
                12582912,
                0,
                8257368
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
