package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.node
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.platform.KeyPresser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Open or transfer a table (App.kt OpenOrTransferDialogContent): the table-number field takes only
 * 1 to 249, and ok hands the number on and closes the dialog, while a blank ok keeps it open; a
 * click on the number pad leaves the focus in the field, where the pressed key goes (the key took it).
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

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    @Test
    fun numberPadLeavesTheFocusInTheField() {
        lateinit var scene: ImageComposeScene
        var time = 0L
        fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(5) { scene.render(++time * 100_000_000L) } }
        fun fieldFocused() = scene.nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsProperties.Focused]
        javax.swing.SwingUtilities.invokeAndWait { scene = ImageComposeScene(400, 600) { OpenOrTransferDialogContent(KeyPresser(), {}, {}) } }
        try {
            render()
            assertTrue(fieldFocused())
            val key = scene.node("5").boundsInWindow.center
            javax.swing.SwingUtilities.invokeAndWait {
                scene.sendPointerEvent(PointerEventType.Press, key)
                scene.sendPointerEvent(PointerEventType.Release, key)
            }
            render()
            assertTrue(fieldFocused())
        } finally {
            javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        }
    }
}
