/*
 * Normalizes typed price text and, if accepted, copies it into shared text states and into the
 * price record at one list position. Commas become dots and all other non-digits are removed.
 * Input with several dots, or too long after the zero and dot fixes, leaves every state unchanged.
 * Accepted text always updates the discount state, and also the unit price and total states when
 * linked.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PriceMap
import java.math.BigDecimal

internal class UnitPriceInput(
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
            // ".5" becomes "0.5", with the cursor moved right by one to stay after the same
            // character.
            val new = if (parts.size == 2 && parts[0].isBlank()) {
                newValue.copy(text = "0" + newText, selection = TextRange(newValue.selection.start + 1, newValue.selection.end + 1))
            } else if (parts[0].length > 1 && parts[0].startsWith("0")) {
                newValue.copy(text = newText.drop(1), selection = TextRange((newValue.selection.start - 1).coerceAtLeast(0), (newValue.selection.end - 1).coerceAtLeast(0)))
            } else if ((if (1 < parts.size) parts[1] else "").length > 2 || parts[0].length > 6) {
                return
            } else {
                newValue.copy(text = newText)
            }
            // Rechecks after the fixes, so ".123", turned into "0.123", is rejected as well.
            if (new.text.substringAfter(".", "").length > 2 || new.text.substringBefore(".").length > 6) return
            if (linked) {
                unitPriceState.value = new
                totalState.value = new
            }
            discountState.value = new
            // Price reads the discount state and delivery the unit price state; any unparseable
            // text, such as an empty field, becomes 0.00.
            items[index] = items[index].copy(
                price = discountState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                delivery = unitPriceState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                takeaway = totalState.value.text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
            )
        }
    }
}
