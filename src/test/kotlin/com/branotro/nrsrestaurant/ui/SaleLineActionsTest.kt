/*
 * Calls the handler behind the buttons uncovered by swiping, with no scene composed.
 * SaleItemAmountAction is built with a mode, the first line, the view model, index 0, a scope and
 * the swipe states, then invoked. A two-unit line of a 1.50 item goes through mode 2 (3 units,
 * 4.50), then mode 3 (2 units, 3.00), then mode 1 (no line left). The view model sits on a
 * repository built straight from a new database and a SyncManager.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The buttons uncovered by swiping a sale line (SaleItemsLambda's SaleItemAmountAction): +1 and -1
 * change the line's quantity and total, delete takes the whole quantity off and the line goes.
 */
class SaleLineActionsTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    @Test
    fun plusMinusAndDeleteOnASaleLine() {
        withFirstStart {
            val sync = SyncManager()
            val vm = OrderViewModel(RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync))
            vm.addItem(OrderItem(unit, BigDecimal("2")))
            // The row-closing animation of the delete button has no frame clock here; it may fail quietly.
            val scope = CoroutineScope(SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
            // Starts at the End anchor, as a row whose actions are uncovered.
            val swipe = AnchoredDraggableState(Alignment.End)
            val pending = mutableStateOf<Pair<AnchoredDraggableState<Alignment>?, Int?>>(null to null)
            // Rebuilt on each call from the current vm.lineItems[0]; a call after the line is gone
            // would throw IndexOutOfBoundsException.
            fun press(mode: Int) = SaleItemAmountAction(mode, vm.lineItems[0], vm, 0, scope, swipe, pending)()

            press(2)
            assertEquals(BigDecimal("3"), vm.lineItems[0].quantity)
            // 3 × 1.50.
            assertEquals(BigDecimal("4.50"), vm.lineItems[0].totalPrice)
            press(3)
            assertEquals(BigDecimal("2"), vm.lineItems[0].quantity)
            // 2 × 1.50.
            assertEquals(BigDecimal("3.00"), vm.lineItems[0].totalPrice)
            press(1)
            assertTrue(vm.lineItems.isEmpty())
        }
    }
}
