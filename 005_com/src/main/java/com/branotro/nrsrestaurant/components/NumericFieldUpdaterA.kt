package com.branotro.nrsrestaurant.components

import androidx.compose.d.v.X
import androidx.compose.d.v.Y
import androidx.compose.d.v.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import java.math.BigDecimal

class NumericFieldUpdaterA(
    private val syncOthers: Boolean,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val priceState: MutableState<D>,
    private val discountState: MutableState<D>,
    private val totalState: MutableState<D>
) : (D) -> Unit {
    override fun invoke(p1: D) {
        // Commas become dots and all other non-digit characters are dropped, so "1,5€" becomes
        // "1.5".
        val regex = p1.b().replace(",", ".").filter { it.isDigit() || it == '.' }
        val parts = regex.split(".")

        when {
            // More than one dot rejects the edit outright; no state or list item changes.
            parts.size > 2 -> return

            // A leading dot gets a zero, so ".5" becomes "0.5"; the selection moves right by one
            // to stay on the same character.
            parts.size == 2 && parts[0].isBlank() -> {
                val newText = "0$regex"
                val offset = p1.c()
                val shiftedRange =
                    Y.a(X.a(offset) + 1, X.b(offset) + 1)
                D.a(p1, newText, shiftedRange, null, 4)
            }

            // A redundant leading zero is dropped, so "05" becomes "5"; the selection moves left
            // by one.
            parts[0].length > 1 && parts[0].startsWith("0") -> {
                val newText = regex.drop(1)
                val offset = p1.c()
                val shiftedRange =
                    Y.a(X.a(offset) - 1, X.b(offset) - 1)
                D.a(p1, newText, shiftedRange, null, 4)
            }

            else -> {
                // Caps input at six integer digits and two decimals; longer edits are ignored
                // entirely.
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) return
                D.a(p1, regex, 0L, null, 6)
            }
        }.also {
            // Other fields are updated only when syncOthers is set; the total field is always
            // updated.
            if (syncOthers) {
                setIncludeState(priceState, it)
                setExcludeState(discountState, it)
            }
            setSortState(totalState, it)
            // Write the parsed amounts back into the list item
            items[index] = items[index].copy(
                price = getIncludeState(totalState).b().toBigDecimalOrNull() ?: BigDecimal("0.00"),
                discount = getExcludeState(priceState).b().toBigDecimalOrNull()
                    ?: BigDecimal("0.00"),
                total = getSortState(discountState).b().toBigDecimalOrNull() ?: BigDecimal("0.00")
            )
        }
    }
}
