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
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.node
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.texts
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Groups screen shows each department as the swipe-to-delete card (GridItemContent): swiping a
 * card aside uncovers its delete button, which deletes that department. A new install is not in demo
 * mode: the cards are the stored departments.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class GroupsCardTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun departmentCardSwipedAsideDeletesItsDepartment() {
        withFirstStart {
            val repository = newRepository()
            runBlocking {
                repository.saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ", available = true))
                repository.saveDepartment(DPT(2, "ΚΑΦΕΔΕΣ", available = true))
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
                        GroupsScreen(viewModel) {}
                    }
                }
            }
            try {
                settle()
                assertTrue(scene.texts().containsAll(listOf("ΣΑΛΑΤΕΣ", "ΚΑΦΕΔΕΣ")))
                // Drag the first card towards the start: it stays aside, over its uncovered delete button.
                val before = scene.node("ΣΑΛΑΤΕΣ").boundsInRoot
                javax.swing.SwingUtilities.invokeAndWait {
                    scene.sendPointerEvent(PointerEventType.Press, before.center)
                    for (step in 1..20) {
                        scene.sendPointerEvent(PointerEventType.Move, before.center - Offset(step * 10f, 0f))
                        scene.render(++time * 100_000_000L)
                    }
                    scene.sendPointerEvent(PointerEventType.Release, before.center - Offset(200f, 0f))
                }
                settle()
                assertTrue(scene.node("ΣΑΛΑΤΕΣ").boundsInRoot.left < before.left - 20f)
                val row = generateSequence(scene.node("ΣΑΛΑΤΕΣ")) { it.parent }
                    .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                val delete = row.all().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
                javax.swing.SwingUtilities.invokeAndWait { delete.config[SemanticsActions.OnClick].action!!() }
                settle()
                // The first card's department (id 1) is deleted, the other one stays.
                assertEquals(listOf(2), repository.getDepartments().map { it.id })
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        }
    }
}
