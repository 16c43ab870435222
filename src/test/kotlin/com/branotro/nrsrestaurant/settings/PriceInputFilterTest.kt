package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** Components editor: the price field takes a comma as the decimal point and at most two decimals. */
class PriceInputFilterTest {
    @Test
    fun priceIsFiltered() {
        val state = mutableStateOf(TextFieldValue(""))
        val filter = DecimalInputFilter(state)
        filter(TextFieldValue("12,5"))
        assertEquals("12.5", state.value.text)
        filter(TextFieldValue("12.555"))
        assertEquals("12.5", state.value.text)
        filter(TextFieldValue(",5"))
        assertEquals("0.5", state.value.text)
    }

    @Test
    fun pastedPriceKeepsTwoDecimals() {
        val state = mutableStateOf(TextFieldValue("0.5"))
        val filter = DecimalInputFilter(state)
        filter(TextFieldValue(".555"))
        assertEquals("0.5", state.value.text)
        filter(TextFieldValue("01234567"))
        assertEquals("0.5", state.value.text)
    }
}
