/*
 * Shows that lines entered through OrderViewModel show up in RestaurantRepository's retailDisplays
 * and pluTables lists, and that ExternalScreenView renders with them. It also shows that resetting
 * the order clears the sale line but keeps the table line. The test runs inside withFirstStart
 * with a database from DatabaseFactory and a Koin module holding only the time source and the
 * repository. The lists are filled asynchronously, so it polls them while flushing Compose
 * snapshot notifications.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Customer display: the lines of the sale screen (OrderViewModel: the table's line and a new sale
 * line) reach the lists the second screen (ExternalScreenView) shows, and leave it with the sale.
 */
class CustomerDisplaySaleLinesTest {
    /**
     * Product 7 carries 1.50 amounts, so the sale of quantity 2 below is expected to total 2 ×
     * 1.50 = 3.00.
     */
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    /**
     * Polls every 20 ms for up to 10 seconds and flushes snapshot apply notifications each round
     * so state observers run. On timeout, check throws IllegalStateException with the given
     * message.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { what }
            Snapshot.sendApplyNotifications()
            Thread.sleep(20)
        }
    }

    @Test
    fun saleLinesShowOnTheCustomerDisplay() {
        withFirstStart { home ->
            try {
                val data = createDataRepository(DatabaseFactory().createDatabase())
                val store = PreferenceDataStoreFactory.create(produceFile = { File(home, "display.preferences_pb") })
                val koin = startKoin {
                    modules(module {
                        single { AthensTimeSource() }
                        single { RestaurantRepository(data, ServerInit(), store) }
                    })
                }.koin
                val display = koin.get<RestaurantRepository>()
                val vm = OrderViewModel(RestaurantViewModel(data, SyncManager()))
                vm.setTableId(3)
                // Added straight to orderItems as a cart item, this line stands for what is
                // already on the table and ends up in pluTables. The addItem call below is the new
                // sale line and ends up in retailDisplays.
                vm.orderItems.add(OrderItem(unit, BigDecimal("1")).toCartItem())
                vm.addItem(OrderItem(unit, BigDecimal("2"), comments = "χωρίς ζάχαρη"))
                waitFor("sale line on the display") { display.retailDisplays.size == 1 && display.pluTables.size == 1 }
                assertEquals("ΚΑΦΕΣ ΦΡΕΝΤΟ", display.pluTables[0].description)
                val line = display.retailDisplays[0]
                assertEquals("ΚΑΦΕΣ ΦΡΕΝΤΟ", line.unit.description)
                assertEquals(BigDecimal("3.00"), line.totalPrice)
                assertEquals("χωρίς ζάχαρη", line.comments)
                // Renders the second screen once at 1024 × 600 to show it composes with these
                // lists. The scene is closed even if rendering throws.
                val scene = ImageComposeScene(1024, 600) { ExternalScreenView() }
                try {
                    assertNotNull(scene.render(0))
                } finally {
                    scene.close()
                }
                // After the reset only the sale line leaves; the table line stays in pluTables.
                vm.resetOrder(true)
                waitFor("sale line off the display") { display.retailDisplays.isEmpty() }
                assertEquals(1, display.pluTables.size)
            } finally {
                stopKoin()
            }
        }
    }
}
