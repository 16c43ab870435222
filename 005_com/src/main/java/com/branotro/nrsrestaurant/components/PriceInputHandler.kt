/*
 * Cleans price text typed into a Compose text field and, if it forms an amount of at most six
 * integer and two decimal digits, stores it in the category's price map under this price list's id
 * and shows it in the field. Rejected edits return early, so the field keeps its previous value.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import java.math.BigDecimal

internal class PriceInputHandler(
    private val item: Category,
    private val priceList: PriceList,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newVal: TextFieldValue) {
        val input = newVal.text.replace(",", ".")
        // A comma counts as a decimal point, then other characters are dropped, so "1,5a" becomes
        // "1.5".
        val filtered = input.filter { it.isDigit() || it == '.' }
        val parts = filtered.split(".")
        val dotCount = filtered.count { it == '.' }
        if (dotCount <= 1) {
            // Prefix a lone decimal point with "0", drop a redundant leading zero,
            // otherwise allow at most 6 integer digits and 2 decimals
            val corrected = when {
                // ".5" becomes "0.5"; the selection moves right by one so it stays after the same
                // character.
                parts.size == 2 && parts[0].isBlank() -> newVal.copy("0" + filtered,
                    TextRange(newVal.selection.start + 1, newVal.selection.end + 1)
                )
                parts[0].length > 1 && parts[0].startsWith("0") -> newVal.copy(
                    filtered.drop(1),
                    TextRange((newVal.selection.start - 1).coerceAtLeast(0), (newVal.selection.end - 1).coerceAtLeast(0))
                )
                else -> {
                    if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) return
                    newVal.copy(filtered)
                }
            }

            val correctedParts = corrected.text.split(".")
            // Rechecked because the first two branches skip the length check, so ".123" becomes
            // "0.123" and is rejected here.
            if (correctedParts.getOrElse(1) { "" }.length > 2 || correctedParts[0].length > 6) return

            // Unparsable input is stored as 0.01
            val newPrices = item.otherPrices + (priceList.id to (corrected.text.toBigDecimalOrNull() ?: BigDecimal("0.01")))
            // Assigning a copy into the snapshot list lets Compose observe the change.
            items[index] = items[index].copy(otherPrices = newPrices)
            state.value = corrected
        }
    }
}
