package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Slips mended in the queue dialog of the Delivery screen (ui/QueueDialogContent2 and its rows). */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class QueueSlipsTest {
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun ImageComposeScene.texts(): List<String> = semanticsOwners.flatMap { it.unmergedRootSemanticsNode.all() }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Once a queue leaves the list, the row that now shows the next queue runs that queue's timer. */
    @Test
    fun aRowTimesTheQueueItShows() {
        withFirstStart {
            val vm = OrderViewModel(newRepository())
            val now = System.currentTimeMillis()
            val early = Queues(1, client = ClientsPrinter(1, "ΠΑΠΑΔΟΠΟΥΛΟΣ"), date = now - 2 * 3_600_000L, comment = "")
            val late = Queues(2, client = ClientsPrinter(2, "ΓΕΩΡΓΙΟΥ"), date = now - 5 * 60_000L, comment = "")
            val queues = mutableStateOf(listOf(early, late))
            val failures = mutableListOf<Throwable>()
            lateinit var scene: ImageComposeScene
            var time = 0L
            fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
            javax.swing.SwingUtilities.invokeAndWait {
                scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                    QueueDialogContent2(queues.value, vm)()
                }
            }
            try {
                render()
                assertTrue(scene.texts().toString(), scene.texts().any { it.startsWith("1. ΠΑΠΑΔΟΠΟΥΛΟΣ  02:0") })
                // The first queue is settled elsewhere: the list the dialog gets loses it.
                queues.value = listOf(late)
                render()
                val row = scene.texts().single { it.startsWith("1. ") }
                assertTrue(row, row.startsWith("1. ΓΕΩΡΓΙΟΥ  00:0"))
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        }
    }

    /** A queue the Delivery screen stores reaches the handhelds' queue list (/events/queues) with its lines. */
    @Test
    fun aDesktopQueueReachesTheHandheldsWithItsLines() {
        withFirstStart { home ->
            org.koin.core.context.startKoin { modules(org.koin.dsl.module { single { com.branotro.nrsrestaurant.core.time.AthensTimeSource() } }) }
            try {
                val repository = newRepository()
                val unit = com.branotro.nrsrestaurant.model.PluWithDepartment(
                    7, "ΤΟΣΤ", 1, null, java.math.BigDecimal("4.00"), java.math.BigDecimal("99.00"), java.math.BigDecimal("4.00"),
                    java.math.BigDecimal("4.00"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
                    emptyList(), emptyList(), emptyMap(),
                )
                kotlinx.coroutines.runBlocking {
                    repository.saveQueue(Queues(0, listOf(com.branotro.nrsrestaurant.model.OrderItem(unit)), ClientsPrinter(1, "ΠΑΠΑΔΟΠΟΥΛΟΣ"), 0L, ""))
                    val store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(produceFile = { java.io.File(home, "q.preferences_pb") })
                    val server = com.branotro.nrsrestaurant.core.repository.RestaurantRepository(
                        com.branotro.nrsrestaurant.tasks.createDataRepository(com.branotro.nrsrestaurant.platform.DatabaseFactory().createDatabase()),
                        com.branotro.nrsrestaurant.server.ServerInit(), store)
                    val queue = server.observeQueues().first().single()
                    assertEquals(listOf("ΤΟΣΤ"), queue.retailDisplays.map { it.unit.description })
                }
            } finally {
                org.koin.core.context.stopKoin()
            }
        }
    }
}
