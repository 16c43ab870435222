/*
 * Drives the sale screen through each of its dialogs in one offscreen scene. An OrderViewModel
 * with one line is set up, and RetailScreenContent is composed under a resumed lifecycle owner.
 * Each step sets view-model fields, renders a labelled frame, and clears those fields before the
 * next step sets its own. The exceptions gathered from the thread's uncaught handler are checked
 * once at the end. The scene is closed and the old handler restored in finally.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sale screen (RetailScreenContent, what platform/RetailScreenDesktop's RetailScreen shows for
 * a table, take-away or delivery): the lines, totals and catalogue compose, and its dialogs (totals,
 * payment, discounts, line edit, transfer, queue, delivery clients, open price, extras, scale,
 * card terminals, card failure) open over it.
 */
class RetailScreenRenderTest {
    /**
     * The one item every step sells, with all its prices at 1.50.
     */
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    @Test
    fun saleScreenAndItsDialogsCompose() {
        withFirstStart {
            val vm = OrderViewModel(newRepository())
            vm.setSelectedIndex(3)
            vm.setTableId(3)
            vm.addItem(OrderItem(unit, BigDecimal("2")))
            // Given to the scene's content through LocalLifecycleOwner.
            val owner = resumedOwner()
            // Failures inside the composition reach the thread's handler; they are collected here
            // instead of only being printed.
            val failures = mutableListOf<Throwable>()
            val thread = Thread.currentThread()
            // Kept so finally can put it back and later code on this thread gets its usual
            // handler.
            val previousHandler = thread.uncaughtExceptionHandler
            thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failures += e }
            val scene = ImageComposeScene(1280, 800) {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                    RetailScreenContent(KeyPresser(), vm, rememberNavController())
                }
            }
            try {
                var time = 0L
                // Each frame moves the clock on by half a second (500 000 000 ns), so what the
                // last change started can finish; the step's name labels the assertion.
                fun frame(what: String) {
                    time += 500_000_000
                    assertNotNull(what, scene.render(time))
                }
                frame("sale screen")
                vm.summaryShown = true
                frame("totals")
                vm.summaryShown = false
                vm.forcePaymentPanel = true
                frame("payment")
                vm.forcePaymentPanel = false
                vm.retailListShown = true
                frame("discounts")
                vm.retailListShown = false
                // The line added during setup is the one chosen here and again before the extras,
                // so no earlier step may remove it.
                vm.setChosenItem(vm.lineItems[0])
                vm.footerShown = true
                frame("line edit")
                vm.hideconfirmationvaluesmanager()
                vm.panelChangeState = 3
                frame("transfer")
                vm.refreshscreen()
                // Index -1 is the mode that SaleScreenJoinsTest prices with the delivery price; it
                // is set before the queue dialog is shown.
                vm.setSelectedIndex(-1)
                vm.setVisible2(true)
                frame("queue dialog")
                vm.setVisible2(false)
                vm.clientDialogShown = true
                frame("delivery clients")
                vm.clientDialogShown = false
                // first() throws if the view model offers no secondary discount keys.
                vm.activeActionState = vm.secondaryDiscountKeys().value.first()
                frame("discount value")
                vm.clearActiveAction()
                vm.actionItemState = unit.copy(openPrice = true)
                frame("open price")
                vm.clearselection()
                // Chosen again after clearselection, before openRetailOffers opens the extras for
                // it.
                vm.setChosenItem(vm.lineItems[0])
                vm.openRetailOffers()
                frame("extras")
                vm.createFalse()
                vm.footerKeys.value = true
                frame("scale keys")
                vm.footerKeys.value = false
                vm.warning = true
                frame("card terminals")
                vm.warning = false
                vm.noteEntry = "card declined"
                frame("card failure")
                // Checked only after every step, so a single message lists all failures.
                assertTrue(failures.joinToString { it.toString() }, failures.isEmpty())
            } finally {
                scene.close()
                // Restored after the scene is closed, so late failures from closing are still
                // gathered.
                thread.uncaughtExceptionHandler = previousHandler
            }
        }
    }
}
