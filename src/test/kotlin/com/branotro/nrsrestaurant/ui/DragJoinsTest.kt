/*
 * Composes PriceLookupScreen in an offscreen scene on the AWT event thread, drags the first PLU
 * card 200 px to the left, and invokes the delete button found in that card's semantics tree. The
 * deletion is checked through the search box, not by the cards left on screen, and any exception
 * from the scene's coroutines fails the test. Every scene call goes through invokeAndWait, and
 * settle() interleaves real sleeps with rendered frames so that database reads and animations can
 * finish.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.node
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.texts
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Items screen's PLU list shows each PLU as the swipe-to-delete card (PriceItemRow): swiping a
 * card aside uncovers its delete button, which deletes that PLU.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class DragJoinsTest {
    /**
     * Flattens a node and its descendants in pre-order, with the node itself first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun pluCardSwipedAsideDeletesItsPlu() {
        withFirstStart {
            val repository = newRepository()
            runBlocking {
                repository.saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ", available = true))
                // Two available PLUs in the same department. Their names are the only texts that
                // the assertions look at.
                repository.saveItem(PLU(1, "ΧΩΡΙΑΤΙΚΗ", department = 1, available = true), emptyList())
                repository.saveItem(PLU(2, "ΦΡΑΠΕ", department = 1, available = true), emptyList())
            }
            // Written out in full because the flow package has a different RestaurantViewModel,
            // which is the one the repository is.
            val viewModel = com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel(repository)
            val owner = resumedOwner()
            // The scene's CoroutineExceptionHandler collects these, so a crash in a launched
            // effect fails the last assertion and does not go unnoticed.
            val failures = mutableListOf<Throwable>()
            lateinit var scene: ImageComposeScene
            var time = 0L
            // Three frames on the event thread, each 100 ms later in scene time than the one
            // before.
            fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
            // Ten rounds of a 100 ms sleep and a render, about a second of real time.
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
                // The filter keeps only the two names in screen order, so the assertion also
                // checks their order.
                assertEquals(listOf("ΧΩΡΙΑΤΙΚΗ", "ΦΡΑΠΕ"), scene.texts().filter { it == "ΧΩΡΙΑΤΙΚΗ" || it == "ΦΡΑΠΕ" })
                // Drag the first card towards the start: it stays aside, over its uncovered actions.
                val before = scene.node("ΧΩΡΙΑΤΙΚΗ").boundsInRoot
                javax.swing.SwingUtilities.invokeAndWait {
                    // Twenty moves of 10 px each take the pointer 200 px left, with a frame after
                    // each so that the drag animates. The release then lands at the final point.
                    scene.sendPointerEvent(PointerEventType.Press, before.center)
                    for (step in 1..20) {
                        scene.sendPointerEvent(PointerEventType.Move, before.center - Offset(step * 10f, 0f))
                        scene.render(++time * 100_000_000L)
                    }
                    scene.sendPointerEvent(PointerEventType.Release, before.center - Offset(200f, 0f))
                }
                settle()
                // The card's left edge must have moved more than 20 px to the left and stayed
                // there after the release.
                assertTrue(scene.node("ΧΩΡΙΑΤΙΚΗ").boundsInRoot.left < before.left - 20f)
                // The delete button of that card (the button inside the card's clickable row).
                val row = generateSequence(scene.node("ΧΩΡΙΑΤΙΚΗ")) { it.parent }
                    .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                // The first node with the Button role in the row's subtree, searched in pre-order.
                val delete = row.all().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                // The click action is invoked directly, with no pointer event, so the button needs
                // no on-screen position.
                javax.swing.SwingUtilities.invokeAndWait { delete.config[SemanticsActions.OnClick].action!!() }
                settle()
                // The list is read once per search text (flow.RestaurantViewModel.getPlusPaged): searching
                // the deleted PLU's name finds nothing, the other one is still found.
                javax.swing.SwingUtilities.invokeAndWait { viewModel.searchQuery.value = "ΧΩΡΙΑΤΙΚΗ" }
                settle()
                // The deleted PLU is no longer found, and the other PLU's name does not match this
                // search.
                assertEquals(emptyList<String>(), scene.texts().filter { it == "ΧΩΡΙΑΤΙΚΗ" || it == "ΦΡΑΠΕ" })
                javax.swing.SwingUtilities.invokeAndWait { viewModel.searchQuery.value = "ΦΡΑΠΕ" }
                settle()
                assertEquals(listOf("ΦΡΑΠΕ"), scene.texts().filter { it == "ΧΩΡΙΑΤΙΚΗ" || it == "ΦΡΑΠΕ" })
                // No coroutine in the scene failed during any step.
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                // Closed on the event thread, where the scene was created.
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        }
    }
}
