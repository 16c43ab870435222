package com.branotro.nrsrestaurant.components

import androidx.compose.d.v.X
import androidx.compose.d.v.Y
import androidx.compose.d.v.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import java.math.BigDecimal

class NumericFieldUpdaterB(
    private val syncOthers: Boolean,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val priceState: MutableState<D>,
    private val discountState: MutableState<D>,
    private val totalState: MutableState<D>
) : (D) -> Unit {
    override fun invoke(p1: D) {
        // Commas become dots and any other non-digit character is removed, so "2,75 kr" becomes
        // "2.75".
        val regex = p1.b().replace(",", ".").filter { it.isDigit() || it == '.' }
        val parts = regex.split(".")

        when {
            // Input with two or more dots is discarded, leaving every state and the list item as
            // they were.
            parts.size > 2 -> return

            // ".25" is rewritten as "0.25", and the selection shifts right by one to follow the
            // inserted zero.
            parts.size == 2 && parts[0].isBlank() -> {
                val newText = "0$regex"
                val offset = p1.c()
                val shiftedRange =
                    Y.a(X.a(offset) + 1, X.b(offset) + 1)
                D.a(p1, newText, shiftedRange, null, 4)
            }

            // "007" loses one leading zero per edit, becoming "07", and the selection shifts left
            // by one.
            parts[0].length > 1 && parts[0].startsWith("0") -> {
                val newText = regex.drop(1)
                val offset = p1.c()
                val shiftedRange =
                    Y.a(X.a(offset) - 1, X.b(offset) - 1)
                D.a(p1, newText, shiftedRange, null, 4)
            }

            else -> {
                // Rejects more than six digits before the dot or more than two after it, so
                // "1234567" is ignored.
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) return
                D.a(p1, regex, 0L, null, 6)
            }
        }.also {
            // Only the total field is written unconditionally; the other two depend on syncOthers.
            if (syncOthers) {
                setSortState(priceState, it)
                setExcludeState(discountState, it)
            }
            setIncludeState(totalState, it)
            // Write the parsed amounts back into the list item
            items[index] = items[index].copy(
                price = getIncludeState(priceState).b().toBigDecimalOrNull() ?: BigDecimal("0.00"),
                discount = getExcludeState(totalState).b().toBigDecimalOrNull()
                    ?: BigDecimal("0.00"),
                total = getSortState(discountState).b().toBigDecimalOrNull() ?: BigDecimal("0.00")
            )
        }
    }
}
