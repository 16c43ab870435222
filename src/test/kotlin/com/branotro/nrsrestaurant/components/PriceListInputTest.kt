package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Menu programming, price-list editor: a typed price is cleaned up and stored in its row (UnitPriceInput). */
class PriceListInputTest {
    @Test
    fun leadingPointGetsZeroAndTooManyDecimalsAreRefused() {
        val rows = mutableStateListOf(
            PriceMap(1, "COFFEE", BigDecimal("1.00"), BigDecimal("1.00"), BigDecimal("1.00"), emptyMap())
        )
        val unit = mutableStateOf(TextFieldValue("1.00"))
        val total = mutableStateOf(TextFieldValue("1.00"))
        val discount = mutableStateOf(TextFieldValue("1.00"))
        val input = UnitPriceInput(true, rows, 0, unit, total, discount)

        input(TextFieldValue(",5"))
        assertEquals("0.5", discount.value.text)
        assertEquals("0.5", unit.value.text)
        assertEquals(BigDecimal("0.5"), rows[0].price)
        assertEquals(BigDecimal("0.5"), rows[0].takeaway)

        // More than two decimals: the edit is dropped and the fields keep their text.
        input(TextFieldValue("1.234"))
        assertEquals("0.5", discount.value.text)
        assertEquals(BigDecimal("0.5"), rows[0].price)

        // ".123" would become "0.123": refused the same way.
        input(TextFieldValue(".123"))
        assertEquals("0.5", discount.value.text)
        assertEquals(BigDecimal("0.5"), rows[0].price)

        // "105" with its "1" deleted: "05", the cursor at the start, becomes "5" with the cursor kept at 0.
        input(TextFieldValue("105"))
        input(TextFieldValue("05", TextRange(0)))
        assertEquals("5", discount.value.text)
        assertEquals(TextRange(0), discount.value.selection)
        assertEquals(BigDecimal("5"), rows[0].price)
    }

    @Test
    fun deletingTheFirstDigitBeforeAZeroKeepsTheFieldWorking() {
        val row = com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap(
            1, "COFFEE", BigDecimal("1.00"), BigDecimal("1.00"), BigDecimal("1.00"), emptyMap()
        )
        val rows = mutableStateListOf(row)
        val state = mutableStateOf(TextFieldValue("105"))
        val input = PriceInputHandler(row, PriceList(2, "HAPPY HOUR"), rows, 0, state)

        // "105" with the cursor after the 1, then backspace: "05" with the cursor at the start.
        input(TextFieldValue("05", TextRange(0)))
        assertEquals("5", state.value.text)
        assertEquals(TextRange(0), state.value.selection)
        assertEquals(BigDecimal("5"), rows[0].otherPrices[2])
    }
}
