package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Open or transfer a table (App.kt OpenOrTransferDialogContent): the table-number field takes only
 * 1 to 249, and ok hands the number on and closes the dialog, while a blank ok keeps it open.
 */
class OpenOrTransferDialogTest {
    @Test
    fun tableNumberIsCheckedAndSubmitted() {
        val state = mutableStateOf(TextFieldValue(""))
        OpenOrTransferDialogBody.onInputChanged(state, TextFieldValue("250"))
        assertEquals("", state.value.text)
        OpenOrTransferDialogBody.onInputChanged(state, TextFieldValue("abc"))
        assertEquals("", state.value.text)
        OpenOrTransferDialogBody.onInputChanged(state, TextFieldValue("12"))
        assertEquals("12", state.value.text)

        val submitted = mutableListOf<Int>()
        var dismissed = 0
        val blank = mutableStateOf(TextFieldValue(""))
        OpenOrTransferDialogBody.onDialogAction(2, { submitted += it }, { dismissed++ }, blank)
        assertEquals(0, dismissed)
        OpenOrTransferDialogBody.onDialogAction(2, { submitted += it }, { dismissed++ }, state)
        OpenOrTransferDialogBody.submitValue({ submitted += it }, { dismissed++ }, state)
        assertEquals(listOf(12, 12), submitted)
        assertEquals(2, dismissed)
        OpenOrTransferDialogBody.onDialogAction(1, { submitted += it }, { dismissed++ }, blank)
        assertEquals(3, dismissed)
    }
}
