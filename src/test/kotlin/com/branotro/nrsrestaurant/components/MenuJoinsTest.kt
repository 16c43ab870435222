package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.node
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.texts
import com.branotro.nrsrestaurant.ui.PriceLookupScreen
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Menu programming joins: the department editor's two tax drop-downs set the department's VAT class
 * and VAT exception class; the Items screen's filter dialog limits the PLU list to the ticked groups.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class MenuJoinsTest {
    /** Clicks the clickable node around the text [text]. */
    private fun ImageComposeScene.click(text: String) {
        val clickable = generateSequence(node(text)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        javax.swing.SwingUtilities.invokeAndWait { clickable.config[SemanticsActions.OnClick].action!!() }
    }

    /** Presses and releases the pointer on the middle of the text [text] (a drop-down field's label). */
    private fun ImageComposeScene.press(text: String) {
        val at = node(text).boundsInRoot.center
        javax.swing.SwingUtilities.invokeAndWait {
            sendPointerEvent(PointerEventType.Press, at)
            sendPointerEvent(PointerEventType.Release, at)
        }
    }

    @Test
    fun taxDropDownsSetVatRateAndVatException() {
        val saved = mutableListOf<DPT>()
        val failures = mutableListOf<Throwable>()
        lateinit var scene: ImageComposeScene
        var time = 0L
        // Enough frames for a closing menu to finish its exit animation.
        fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(10) { scene.render(++time * 100_000_000L) } }
        javax.swing.SwingUtilities.invokeAndWait {
            scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                ProgramDpt(DPT(1, "ΣΑΛΑΤΕΣ"), {}, { dpt, _ -> saved += dpt }, emptyList(), null, {}, emptyList())
            }
        }
        try {
            render()
            scene.press("Vat")
            render()
            scene.click("2")
            render()
            scene.press("Vat exception")
            render()
            scene.click("4")
            render()
            // Each field shows its pick.
            assertEquals(listOf("2", "4"), scene.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
                .filter { it == "2" || it == "4" })
            scene.click("Αποθήκευση")
            render()
            assertEquals(2 to 4, saved.single().vatRate to saved.single().vatException)
            assertEquals(emptyList<Throwable>(), failures)
        } finally {
            javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        }
    }

    @Test
    fun filterDialogLimitsThePluListToTheTickedGroups() {
        withFirstStart {
            val repository = newRepository()
            runBlocking {
                repository.saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ", available = true))
                repository.saveDepartment(DPT(2, "ΚΑΦΕΔΕΣ", available = true))
                repository.saveItem(PLU(1, "ΧΩΡΙΑΤΙΚΗ", department = 1), emptyList())
                repository.saveItem(PLU(2, "ΦΡΑΠΕ", department = 2), emptyList())
            }
            val viewModel = com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel(repository)
            val owner = resumedOwner()
            val failures = mutableListOf<Throwable>()
            lateinit var scene: ImageComposeScene
            var time = 0L
            fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
            fun settle() { repeat(10) { Thread.sleep(100); render() } }
            javax.swing.SwingUtilities.invokeAndWait {
                scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                        PriceLookupScreen(viewModel) {}
                    }
                }
            }
            try {
                settle()
                assertEquals(listOf("ΧΩΡΙΑΤΙΚΗ", "ΦΡΑΠΕ"), scene.texts().filter { it == "ΧΩΡΙΑΤΙΚΗ" || it == "ΦΡΑΠΕ" })
                // The search button opens the filter dialog; the group of id 2 is ticked and OK applies it.
                javax.swing.SwingUtilities.invokeAndWait { viewModel.setFilterDialogVisible(true) }
                settle()
                scene.click("ΚΑΦΕΔΕΣ")
                render()
                scene.click("OK")
                settle()
                assertEquals(listOf("ΦΡΑΠΕ"), scene.texts().filter { it == "ΧΩΡΙΑΤΙΚΗ" || it == "ΦΡΑΠΕ" })
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        }
    }
}
