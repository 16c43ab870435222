/*
 * Cleans typed text for one ingredient's price and, if accepted, stores it in the record's
 * other-prices map and in the field's text state. The leading-zero and leading-dot fixes run
 * before the length checks, and the fixed text is checked again before anything is written.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap

internal class IngredientPriceInput(
    private val item: PriceMap,
    private val ingredient: PriceList,
    private val items: SnapshotStateList<PriceMap>,
    private val index: Int,
    private val amountState: MutableState<TextFieldValue>,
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
                // Only one leading zero goes per call, so "007" becomes "07"; the cursor moves
                // left one place, never below zero.
                newValue.copy(text = newText.drop(1), selection = TextRange((newValue.selection.start - 1).coerceAtLeast(0), (newValue.selection.end - 1).coerceAtLeast(0)))
            } else if ((if (1 < parts.size) parts[1] else "").length > 2 || parts[0].length > 6) {
                return
            } else {
                newValue.copy(text = newText)
            }
            // Needed because the first two branches skip the length test: ".123" becomes "0.123"
            // and is rejected here.
            if (new.text.substringAfter(".", "").length > 2 || new.text.substringBefore(".").length > 6) return
            val newMap = item.otherPrices.toMutableMap()
            // The map is copied from the captured item, so only this ingredient's key changes;
            // unparseable text such as an empty field stores 0.01.
            newMap[ingredient.id] = new.text.toBigDecimalOrNull() ?: 0.01.toBigDecimal()
            items[index] = items[index].copy(
                otherPrices = newMap
            )
            amountState.value = new
        }
    }
}
