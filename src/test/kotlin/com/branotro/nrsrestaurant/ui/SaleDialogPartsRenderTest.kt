package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.rememberCoroutineScope
import com.branotro.nrsrestaurant.components.Alignment
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/**
 * The pieces of the sale screen's dialogs compose and draw: the totals card with its round buttons,
 * the has-balance payment dialog, the queue list, a payment line of the delivery payment, the
 * delivery client editor, the lines already sent to the table and a swipeable sale line. A tap on a
 * sent line marks it.
 */
class SaleDialogPartsRenderTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    @Test
    fun salePartsCompose() {
        withFirstStart {
            val vm = OrderViewModel(newRepository())
            vm.addItem(OrderItem(unit, BigDecimal("2")))
            vm.saveCurrent()
            vm.addItem(OrderItem(unit, BigDecimal("1")))
            vm.orderItems.add(PLUTable("ΚΑΦΕΣ ΦΡΕΝΤΟ", 2, 1, BigDecimal("3.00"), BigDecimal("1.50"), BigDecimal("2"), null))
            vm.tableList.add(Payment("5/5", "1.00", label = "ΜΕΤΡΗΤΑ"))
            val queue = Queues(1, vm.lineItems.toList(), ClientsPrinter(1, "ΜΑΡΙΑ"), System.currentTimeMillis(), "")
            val client = mutableStateOf(Clients(1, "ΜΑΡΙΑ"))
            val addresses = listOf(Address("ΟΔΟΣ 1", "ΑΘΗΝΑ")).toMutableStateList()
            val owner = resumedOwner()
            val failures = mutableListOf<Throwable>()
            val part = mutableStateOf(0)
            val pending = mutableStateOf<Pair<AnchoredDraggableState<Alignment>?, Int?>>(null to null)
            val scene = ImageComposeScene(1280, 800, coroutineContext = Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                    val nav = rememberNavController()
                    val scope = rememberCoroutineScope()
                    when (part.value) {
                        0 -> TotalsCard(vm)
                        1 -> HasBalanceDialogContent(User(), KeyPresser(), nav, vm)
                        2 -> QueueDialogContent2(listOf(queue), vm)()
                        3 -> Column { PaymentLineContent(vm.tableList[0], vm, mutableStateOf(BigDecimal("4.50")))(this) }
                        4 -> DeliveryClientContent2(addresses, client)()
                        5 -> LazyColumn { items(vm.lineItems.size) { AddressListItem(vm.lineItems, vm, scope, pending, 200f)(this, it) } }
                        else -> LazyColumn { items(vm.orderItems.size) { IndexedItemContent(vm.orderItems, vm, 200f)(this, it) } }
                    }
                }
            }
            try {
                for (i in 0..6) {
                    part.value = i
                    assertNotNull("part $i", scene.render(500_000_000L * (i + 1)))
                }
                // The sent line is tapped: it becomes selected (the lines to move, cancel or pay apart).
                scene.sendPointerEvent(androidx.compose.ui.input.pointer.PointerEventType.Press, androidx.compose.ui.geometry.Offset(100f, 20f))
                scene.sendPointerEvent(androidx.compose.ui.input.pointer.PointerEventType.Release, androidx.compose.ui.geometry.Offset(100f, 20f))
                scene.render(500_000_000L * 9)
                assertEquals(true, vm.orderItems[0].selected)
                // A weighed line gives the total more than two decimals: the has-balance dialog still draws.
                vm.addItem(OrderItem(unit, BigDecimal("0.333")))
                part.value = 1
                assertNotNull(scene.render(500_000_000L * 10))
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                scene.close()
            }
        }
    }
}
