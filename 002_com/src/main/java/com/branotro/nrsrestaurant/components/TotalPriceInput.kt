/*
 * Cleans typed price text and, if accepted, writes it into shared text states and into the price
 * record at one list position. The zero and dot fixes run before the length checks, and the result
 * is checked again. Accepted text always goes to the discount state, plus the unit price and total
 * states when linked, before the record is rebuilt.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PriceMap
import java.math.BigDecimal

internal class TotalPriceInput(
    private val linked: Boolean,
    private val items: SnapshotStateList<PriceMap>,
    private val index: Int,
    private val unitPriceState: MutableState<TextFieldValue>,
    private val totalState: MutableState<TextFieldValue>,
    private val discountState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val old = newValue.text.replace(",", ".")
        val newText = old.filter { it.isDigit() || it == '.' }
        val parts = newText.split(".")
        val ix = newText.count { it == '.' } > 1
        // Accept at most one decimal point, 6 integer digits and 2 fractional digits
        if (!ix) {
            val new = if (parts.size == 2 && parts[0].isBlank()) {
                newValue.copy(text = "0" + newText, selection = TextRange(newValue.selection.start + 1, newValue.selection.end + 1))
            } else if (parts[0].length > 1 && parts[0].startsWith("0")) {
                // "05" becomes "5"; the cursor moves back one place but never below zero.
                newValue.copy(text = newText.drop(1), selection = TextRange((newValue.selection.start - 1).coerceAtLeast(0), (newValue.selection.end - 1).coerceAtLeast(0)))
            } else if ((if (1 < parts.size) parts[1] else "").length > 2 || parts[0].length > 6) {
                return
            } else {
                newValue.copy(text = newText)
            }
            // Catches fixed text the first two branches let through, such as "0.123" from ".123",
            // while "0123456" passes as "123456".
            if (new.text.substringAfter(".", "").length > 2 || new.text.substringBefore(".").length > 6) return
            if (linked) {
                unitPriceState.value = new
                totalState.value = new
            }
            discountState.value = new
            // Text that fails to parse, such as an empty field, becomes 0.00; delivery reads the
            // discount state and takeaway reads the total state.
            items[index] = items[index].copy(
                price = unitPriceState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                delivery = discountState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                takeaway = totalState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
            )
        }
    }
}
