package com.branotro.nrsrestaurant.components

import androidx.compose.d.v.X
import androidx.compose.d.v.Y
import androidx.compose.d.v.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import java.math.BigDecimal

class NumericFieldUpdaterC(
    private val syncOthers: Boolean,
    private val items: SnapshotStateList<Category>,
    private val index: Int,
    private val priceState: MutableState<D>,
    private val discountState: MutableState<D>,
    private val totalState: MutableState<D>
) : (D) -> Unit {
    override fun invoke(p1: D) {
        // Normalises the decimal separator to a dot and strips every other non-digit, so "3,40x"
        // becomes "3.40".
        val regex = p1.b().replace(",", ".").filter { it.isDigit() || it == '.' }
        val parts = regex.split(".")

        when {
            // A second dot makes the edit invalid; returning here skips all state writes.
            parts.size > 2 -> return

            // A bare leading dot is prefixed with zero, ".9" becoming "0.9", with the selection
            // shifted right by one.
            parts.size == 2 && parts[0].isBlank() -> {
                val newText = "0$regex"
                val offset = p1.c()
                val shiftedRange =
                    Y.a(X.a(offset) + 1, X.b(offset) + 1)
                D.a(p1, newText, shiftedRange, null, 4)
            }

            // One leading zero is removed when more digits follow, "09" becoming "9", with the
            // selection shifted left by one.
            parts[0].length > 1 && parts[0].startsWith("0") -> {
                val newText = regex.drop(1)
                val offset = p1.c()
                val shiftedRange =
                    Y.a(X.a(offset) - 1, X.b(offset) - 1)
                D.a(p1, newText, shiftedRange, null, 4)
            }

            else -> {
                // Allows at most six integer and two fractional digits; "12.345" is rejected.
                if (parts.getOrElse(1) { "" }.length > 2 || parts[0].length > 6) return
                D.a(p1, regex, 0L, null, 6)
            }
        }.also {
            // Price and discount fields change only when syncOthers is true.
            if (syncOthers) {
                setSortState(priceState, it)
                setIncludeState(discountState, it)
            }
            setExcludeState(totalState, it)
            // Write the parsed amounts back into the list item
            items[index] = items[index].copy(
                price = getIncludeState(priceState).b().toBigDecimalOrNull() ?: BigDecimal("0.00"),
                discount = getExcludeState(discountState).b().toBigDecimalOrNull()
                    ?: BigDecimal("0.00"),
                total = getSortState(totalState).b().toBigDecimalOrNull() ?: BigDecimal("0.00")
            )
        }
    }
}
