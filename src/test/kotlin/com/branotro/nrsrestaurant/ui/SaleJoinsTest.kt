package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.texts
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sale-screen parts joined to what opens or reads them: transfer, the clear button, the saved rounds. */
class SaleJoinsTest {
    private val unit = PluWithDepartment(
        7, "ΤΟΣΤ", 1, null, BigDecimal("4.00"), BigDecimal("99.00"), BigDecimal("4.00"),
        BigDecimal("4.00"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    private val owner = resumedOwner()

    private fun <T> withViewModel(block: (OrderViewModel) -> T): T =
        withFirstStart { block(OrderViewModel(newRepository())) }

    private fun click(scene: ImageComposeScene, x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
        scene.render(2_000_000_000L)
    }

    /** The Table route's setTableId gives the screen the table's number, which the Transfer button needs (itemIndex() > 0). */
    @Test
    fun tableRouteGivesTheTransferButtonItsTable() = withViewModel { vm ->
        vm.setTableId(3)
        assertEquals(3, vm.itemIndex())
    }

    /** The totals card's clear button empties the order without opening the totals dialog. */
    @Test
    fun clearButtonOpensNoTotalsDialog() = withViewModel { vm ->
        vm.addItem(OrderItem(unit))
        val scene = ImageComposeScene(400, 120) {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) { TotalsCard(vm) }
        }
        try {
            scene.render(1_000_000_000L)
            click(scene, 32f, 30f)
            assertTrue(vm.lineItems.isEmpty())
            assertFalse(vm.showSummaryPanel())
        } finally {
            scene.close()
        }
    }

    /** A round button (_History) makes the totals card count that saved round. */
    @Test
    fun roundButtonShowsThatRound() = withViewModel { vm ->
        vm.addItem(OrderItem(unit))
        vm.saveCurrent()
        val second = OrderItem(unit, BigDecimal("3"))
        vm.addItem(second)
        vm.saveCurrent()
        vm._History(1)
        assertEquals(listOf(second), vm.currentItems)
    }

    /** Ακύρωση (ResetDeliveryUserState) after a restored queue starts a new order: the next line goes to a new queue, not the restored one. */
    @Test
    fun cancelAfterARestoredQueueStartsANewQueue() = withViewModel { vm ->
        val queues = { kotlinx.coroutines.runBlocking { vm.repository.getQueuesFlow().first() } }
        kotlinx.coroutines.runBlocking { vm.repository.saveQueue(Queues(0, listOf(OrderItem(unit)), ClientsPrinter(0), 0L, "")) }
        vm.setSelectedIndex(-1)
        vm.restoreState(queues().single())
        val scene = ImageComposeScene(200, 60) { ResetDeliveryUserState(vm) }
        try { scene.render(0L); click(scene, 20f, 20f) } finally { scene.close() }
        assertTrue(vm.lineItems.isEmpty())
        vm.addItem(OrderItem(unit, BigDecimal("3")))
        vm.submitQueue(ClientsPrinter(0))
        repeat(50) { if (queues().size < 2) Thread.sleep(100) }
        assertEquals(listOf(1, 3), queues().map { it.retailDisplays.single().quantity.toInt() })
    }

    /** The Delivery screen's delivery-user picker waits for the delivery users and lists them (it closed itself on the first, empty frame). */
    @Test
    fun deliveryUserPickerShowsTheDeliveryUsers() = withFirstStart {
        kotlinx.coroutines.runBlocking { newRepository().saveUser(User(id = 9, name = "ΝΙΚΟΣ", password = "9999", isDelivery = true)) }
        lateinit var scene: ImageComposeScene
        // As on the window's thread: the screen's view model is made and its first frame drawn at once.
        javax.swing.SwingUtilities.invokeAndWait {
            val vm = OrderViewModel(newRepository())
            vm.setSelectedIndex(-1)
            scene = ImageComposeScene(600, 400) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) { if (vm.showHeader()) renderHeaderChanged(vm, emptyList()) }
            }
            scene.render(0L)
        }
        try {
            repeat(30) { frame -> Thread.sleep(100); javax.swing.SwingUtilities.invokeAndWait { scene.render((frame + 1) * 100_000_000L) } }
            assertTrue(scene.texts().contains("ΝΙΚΟΣ"))
        } finally {
            javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        }
    }
}
