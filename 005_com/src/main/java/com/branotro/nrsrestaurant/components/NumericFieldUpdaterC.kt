/*
 * Cleans a decimal amount typed into a text field and, if it fits the limits, hands it to the
 * state setters and rewrites one item of a shared list. The when block returns early to reject the
 * edit or yields a fixed-up value. The also block sends that value to totalState on every accepted
 * edit, and to priceState and discountState only when syncOthers is set. It then copies
 * items[index] with amounts read from the three states. A rejected edit updates neither the states
 * nor the list.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import java.math.BigDecimal

class NumericFieldUpdaterC(
    private val syncOthers: Boolean,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val priceState: MutableState<TextFieldValue>,
    private val discountState: MutableState<TextFieldValue>,
    private val totalState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        // Commas turn into dots and all characters other than digits and dots are removed: "3,75x"
        // becomes "3.75".
        val regex = p1.text.replace(",", ".").filter { it.isDigit() || it == '.' }
        val parts = regex.split(".")

        when {
            // Text with two or more dots splits into over two parts and the edit is ignored.
            parts.size > 2 -> return

            // A leading dot is preceded by zero and the selection moves one place right: ".75"
            // becomes "0.75".
            parts.size == 2 && parts[0].isBlank() -> {
                val newText = "0$regex"
                val offset = p1.selection
                val shiftedRange =
                    TextRange(offset.start + 1, offset.end + 1)
                p1.copy(newText, shiftedRange)
            }

            // A leading zero followed by more integer digits is dropped and the selection moves
            // one place left, not below 0: "09" becomes "9".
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
                setCostState(discountState, it)
            }
            // totalState is updated on every accepted edit; an amount whose text does not parse
            // falls back to 0.00.
            setQuantityState(totalState, it)
            // Write the parsed amounts back into the list item
            items[index] = items[index].copy(
                price = readCostState(priceState).text.toBigDecimalOrNull() ?: BigDecimal("0.00"),
                delivery = readQuantityState(discountState).text.toBigDecimalOrNull()
                    ?: BigDecimal("0.00"),
                takeaway = readMarkupState(totalState).text.toBigDecimalOrNull() ?: BigDecimal("0.00")
            )
        }
    }
}
