/*
 * Taps keys of the delivery payment's discounts keyboard at fixed points, and checks the Payment
 * each tap appends to tableList: command, amount and ticket quantity. Values are typed through
 * vm.setTab, and a frame is rendered before each tap so the keyboard shows them. Order matters:
 * the per-unit key's count of two follows one tap on plus after the percentage entry.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The delivery payment's discounts keyboard hands its mode and count to the first commit's AddPaymentAction. */
class SaleDialogsJoinTest {
    private val unit = PluWithDepartment(
        7, "ΤΟΣΤ", 1, null, BigDecimal("4.00"), BigDecimal("99.00"), BigDecimal("4.00"),
        BigDecimal("4.00"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    /**
     * Created once per test instance and provided to the scene as its lifecycle owner.
     */
    private val owner = resumedOwner()

    /**
     * A full press and release at one point, then a frame at 2 s so the tap's effects are
     * composed.
     */
    private fun click(scene: ImageComposeScene, x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
        scene.render(2_000_000_000L)
    }

    /** The percentage key adds "4////0/1/0" with the typed percentage; the per-unit key after one plus adds "4////3/1/2" for two units. */
    @Test
    fun discountKeysAddTheFormsOfAddPaymentAction() {
        withFirstStart {
            val vm = OrderViewModel(newRepository())
            // A line of five units for the discounts to apply to.
            vm.addItem(OrderItem(unit, BigDecimal("5")))
            val scene = ImageComposeScene(800, 600) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                    AddPaymentMethodDeliveryContent(User(accessToDiscount = true), KeyPresser(), vm)
                }
            }
            try {
                scene.render(1_000_000_000L)
                vm.setTab(TextFieldValue("10"))
                scene.render(1_500_000_000L)
                click(scene, PERCENT_X, PERCENT_Y)
                // The percentage entry takes the typed "10" as its amount and leaves
                // ticketQuantity at 0.
                assertEquals(listOf(Triple("4////0/1/0", "10", 0)), vm.tableList.map { Triple(it.command, it.amount, it.ticketQuantity) })
                // The typed field is emptied once the payment is added.
                assertEquals("", vm.tab.text)

                // One tap on plus raises the unit count that the per-unit key then carries as 2.
                click(scene, PLUS_X, PLUS_Y)
                vm.setTab(TextFieldValue("1.00"))
                scene.render(3_000_000_000L)
                click(scene, PER_UNIT_X, PER_UNIT_Y)
                assertEquals(Triple("4////3/1/2", "1.00", 2), vm.tableList.last().let { Triple(it.command, it.amount, it.ticketQuantity) })
            } finally {
                scene.close()
            }
        }
    }

    /**
     * Tied to the 800x600 scene and the current layout; a change of size or layout needs new
     * points.
     */
    private companion object {
        // Where the keys sit in an 800x600 scene: the discounts keyboard is the left quarter.
        const val PERCENT_X = 102f
        const val PERCENT_Y = 114f
        const val PLUS_X = 155f
        const val PLUS_Y = 66f
        const val PER_UNIT_X = 102f
        const val PER_UNIT_Y = 210f
    }
}
