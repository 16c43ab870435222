/*
 * Cleans a decimal amount typed into a text field and, if it fits the limits, hands it to the
 * state setters and rewrites one item of a shared list. The when block either drops the edit by
 * returning or yields a corrected value. In the also block the value always goes to totalState,
 * and to priceState and discountState only when syncOthers is set. items[index] is then rebuilt
 * from all three states. A rejected edit leaves both the states and the list untouched.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import java.math.BigDecimal

class NumericFieldUpdaterA(
    private val syncOthers: Boolean,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val priceState: MutableState<TextFieldValue>,
    private val discountState: MutableState<TextFieldValue>,
    private val totalState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        // Commas become dots and any other non-digit is removed, so "1,5a" becomes "1.5".
        val regex = p1.text.replace(",", ".").filter { it.isDigit() || it == '.' }
        val parts = regex.split(".")

        when {
            // Two or more dots give more than two parts, so the edit is ignored.
            parts.size > 2 -> return

            // A leading dot gets a zero in front and the selection moves one place right: ".5"
            // becomes "0.5".
            parts.size == 2 && parts[0].isBlank() -> {
                val newText = "0$regex"
                val offset = p1.selection
                val shiftedRange =
                    TextRange(offset.start + 1, offset.end + 1)
                p1.copy(newText, shiftedRange)
            }

            // A leading zero before another digit is dropped and the selection moves one place
            // left, never below 0: "05" becomes "5".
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
                setCostState(priceState, it)
                setQuantityState(discountState, it)
            }
            // If a state's text does not parse, as with empty text, its amount falls back to 0.00.
            setMarkupState(totalState, it)
            // Write the parsed amounts back into the list item
            items[index] = items[index].copy(
                price = readCostState(totalState).text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                delivery = readQuantityState(priceState).text.toBigDecimalOrNull()
                    ?: BigDecimal("0.00"),
                takeaway = readMarkupState(discountState).text.toBigDecimalOrNull() ?: BigDecimal("0.00")
            )
        }
    }
}
