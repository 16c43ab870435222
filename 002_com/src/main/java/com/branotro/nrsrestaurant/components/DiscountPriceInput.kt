/*
 * Cleans typed price text and, if accepted, stores it in shared text states and in the price
 * record at one list position. Rejected input changes nothing. Accepted text always goes to the
 * discount state, and also to the unit price and total states when linked; the record is then
 * rebuilt from all three.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PriceMap
import java.math.BigDecimal

internal class DiscountPriceInput(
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
            // A leading zero allows a seventh integer digit because the next branch strips it, so
            // "0123456" becomes "123456" while "1234567" is rejected.
            val new = if ((if (1 < parts.size) parts[1] else "").length > 2 || parts[0].length > (if (parts[0].startsWith("0")) 7 else 6)) {
                return
            } else if (parts.size == 2 && parts[0].isBlank()) {
                // ".5" becomes "0.5" and the cursor shifts right by one.
                newValue.copy(text = "0" + newText, selection = TextRange(newValue.selection.start + 1, newValue.selection.end + 1))
            } else if (parts[0].length > 1 && parts[0].startsWith("0")) {
                newValue.copy(text = newText.drop(1), selection = TextRange((newValue.selection.start - 1).coerceAtLeast(0), (newValue.selection.end - 1).coerceAtLeast(0)))
            } else {
                newValue.copy(text = newText)
            }
            if (linked) {
                unitPriceState.value = new
                totalState.value = new
            }
            discountState.value = new

            // Text that does not parse, such as an empty field, falls back to 0.00; takeaway comes
            // from the discount state.
            items[index] = items[index].copy(
                price = unitPriceState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                delivery = totalState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                takeaway = discountState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
            )
        }
    }
}
