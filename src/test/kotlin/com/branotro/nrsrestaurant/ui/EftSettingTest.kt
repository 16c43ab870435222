/*
 * Composes EftContent in an offscreen scene on the AWT event thread, fed by the settings view
 * model's EFT list and writing back through updateEft. It then taps two fields and types into them
 * with key events that carry AWT KEY_TYPED characters. The check reads SyncManager's terminal
 * list, so it passes only if the typed values travel from the dialog through RestaurantViewModel2
 * into the SyncManager that it was given.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withFirstStart
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings, card terminals (the EFT dialog's body, EftContent): the IP address and port typed in
 * the fields (letters in the port are refused) become the terminal that the card-payment dialog
 * offers (SyncManager's EFT list).
 */
class EftSettingTest {
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    @Test
    fun typedAddressAndPortReachTheTerminalList() {
        withFirstStart {
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val settings = RestaurantViewModel2(repository, sync, BackupManager())
            // Used only as the source component for the AWT key events built below.
            val source = javax.swing.JPanel()
            onMainThread {
                // With no terminals stored, the composition shows one blank terminal with id 1, so
                // the fields exist to type into. updateEft receives each edit with its index.
                val scene = ImageComposeScene(600, 600) {
                    val efts = settings.efts.collectAsState()
                    EftContent(efts.value.ifEmpty { listOf(EFT(1, "", "")) }) { index, eft -> settings.updateEft(index, eft) }
                }
                var time = 0L
                // A tap focuses the field at (x, y). Then each character goes in as a KeyDown
                // event whose native event is a KEY_TYPED carrying that character, with a frame
                // after each one.
                fun type(x: Float, y: Float, text: String) {
                    scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
                    scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
                    // Frames move 500 ms apart in scene time.
                    scene.render(++time * 500_000_000)
                    text.forEach { c ->
                        scene.sendKeyEvent(KeyEvent(Key.Unknown, KeyEventType.KeyDown, c.code, nativeEvent = java.awt.event.KeyEvent(source, java.awt.event.KeyEvent.KEY_TYPED, 0L, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)))
                        scene.render(++time * 500_000_000)
                    }
                }
                scene.render(time)
                type(300f, 75f, "127.0.0.85")
                // The letter is refused, so 50a00 ends up as port 5000.
                type(300f, 140f, "50a00")
                scene.close()
            }
            // Id 1 and the blank second field come from the blank terminal, and the typed address
            // and port fill the rest.
            assertEquals(listOf(EFT(1, "", "127.0.0.85", 5000)), sync.eftTerminals.value)
        }
    }
}

/** Runs [block] on the AWT event dispatch thread and rethrows what it throws. */
private fun onMainThread(block: () -> Unit) {
    try {
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // invokeAndWait wraps whatever the block throws in an InvocationTargetException.
        // Unwrapping it lets assertion errors surface as themselves, and the wrapper is rethrown
        // only when it has no cause.
        throw e.cause ?: e
    }
}
