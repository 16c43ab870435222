package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.util.formatForDisplay
import org.junit.Assert.assertEquals
import org.junit.Test

/** Customer display: a line's comment is shown as one trimmed line (TableInfoContent detail). */
class CustomerDisplayTest {
    @Test
    fun commentOnOneLine() {
        assertEquals("no onions extra ice", formatForDisplay("  no onions\n  extra ice \n"))
    }
}
