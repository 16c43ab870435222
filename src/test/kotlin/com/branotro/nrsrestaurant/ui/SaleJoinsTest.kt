package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.nio.file.Files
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

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun <T> withViewModel(block: (OrderViewModel) -> T): T {
        val home = Files.createTempDirectory("home").toFile()
        val previous = System.getProperty("user.home")
        System.setProperty("user.home", home.path)
        try {
            createDatabase(FirstService())
            return block(OrderViewModel(RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), SyncManager())))
        } finally {
            System.setProperty("user.home", previous)
        }
    }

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
}
