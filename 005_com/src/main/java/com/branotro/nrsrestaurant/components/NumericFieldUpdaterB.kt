/*
 * Cleans a decimal amount typed into a text field and, if it fits the limits, hands it to the
 * state setters and rewrites one item of a shared list. The when block either rejects the edit
 * with a return or produces a corrected value. The also block then passes that value to totalState
 * on every accepted edit, and to priceState and discountState only when syncOthers is true. Last
 * it rebuilds items[index] from the three states. Any early return leaves the states and the list
 * as they were.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import java.math.BigDecimal

class NumericFieldUpdaterB(
    private val syncOthers: Boolean,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val priceState: MutableState<TextFieldValue>,
    private val discountState: MutableState<TextFieldValue>,
    private val totalState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        // The comma is read as a decimal point and other non-digits are stripped: "2,50€" becomes
        // "2.50".
        val regex = p1.text.replace(",", ".").filter { it.isDigit() || it == '.' }
        val parts = regex.split(".")

        when {
            // More than one dot means more than two parts, so nothing is updated.
            parts.size > 2 -> return

            // A bare leading dot is padded with zero and the selection shifts right by one: ".25"
            // becomes "0.25".
            parts.size == 2 && parts[0].isBlank() -> {
                val newText = "0$regex"
                val offset = p1.selection
                val shiftedRange =
                    TextRange(offset.start + 1, offset.end + 1)
                p1.copy(newText, shiftedRange)
            }

            // A zero ahead of further integer digits is removed and the selection shifts left,
            // clamped at 0: "07" becomes "7".
            parts[0].length > 1 && parts[0].startsWith("0") -> {
                val newText = regex.drop(1)
                val offset = p1.selection
                val shiftedRange =
                    TextRange((offset.start - 1).coerceAtLeast(0), (offset.end - 1).coerceAtLeast(0))
                p1.copy(newText, shiftedRange)
            }

            else -> {
                // Empty text passes these checks, since both lengths are 0.
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) return
                p1.copy(regex)
            }
        }.also {
            // The zero-padding and zero-dropping branches keep the same six-digit and two-decimal
            // limits.
            if (it.text.substringAfter(".", "").length > 2 || it.text.substringBefore(".").length > 6) return
            if (syncOthers) {
                setMarkupState(priceState, it)
                setQuantityState(discountState, it)
            }
            // totalState is set on every accepted edit; an amount whose text fails to parse is
            // stored as 0.00.
            setCostState(totalState, it)
            // Write the parsed amounts back into the list item
            items[index] = items[index].copy(
                price = readCostState(priceState).text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                delivery = readQuantityState(totalState).text.toBigDecimalOrNull()
                    ?: BigDecimal("0.00"),
                takeaway = readMarkupState(discountState).text.toBigDecimalOrNull() ?: BigDecimal("0.00")
            )
        }
    }
}
