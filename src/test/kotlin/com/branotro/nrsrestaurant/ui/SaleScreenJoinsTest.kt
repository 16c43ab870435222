package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.viewmodel.ProcessPaymentCoroutine
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.deleteItem
import nrsrestaurant.composeapp.generated.resources.invalidPrice
import nrsrestaurant.composeapp.generated.resources.invalidQuantity
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * First-commit classes the sale screen now runs: the PLU check before a line is added
 * (ProcessPaymentCoroutine, FirstAmountLookup), the undo prompt of a removed line
 * (RemoveEntryLambda), the saved-rounds badge of the totals card (TotalsCardContent) and the
 * transfer picker (SelectTransferTable).
 */
class SaleScreenJoinsTest {
    private fun plu(id: Int, available: Boolean = true, dptAvailable: Boolean = true, openPrice: Boolean = false) = PluWithDepartment(
        id, "PLU $id", 1, null, BigDecimal("2.00"), BigDecimal("10.00"), BigDecimal("1.80"),
        BigDecimal("2.20"), false, true, openPrice, available, dptAvailable, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), mapOf(2 to BigDecimal("2.50")),
    )

    private val owner = resumedOwner()

    private fun <T> withViewModel(block: (OrderViewModel) -> T): T =
        withFirstStart { block(OrderViewModel(newRepository())) }

    private fun ImageComposeScene.nodes(): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return semanticsOwners.flatMap { walk(it.unmergedRootSemanticsNode) }
    }

    private fun ImageComposeScene.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun ImageComposeScene.clickText(text: String) {
        val node = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val center = node.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, center)
        sendPointerEvent(PointerEventType.Release, center)
        render()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue(what, System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun aPluIsCheckedAndPricedBeforeItBecomesALine() = withViewModel { vm ->
        // Department or item not available: no line (the reason goes to the snackbar).
        vm.addPlu(plu(1, dptAvailable = false))
        vm.addPlu(plu(2, available = false))
        // An open price above the item's maximum price: no line.
        vm.addPlu(plu(3, openPrice = true))
        vm.selectItem(plu(3, openPrice = true), BigDecimal("12.00"))
        assertTrue(vm.items().isEmpty())
        assertNull(vm.actionItem())
        // A table is priced with its price list (2), delivery with the delivery price.
        vm.setTableId(4)
        vm.countFlow.value = 2
        vm.addPlu(plu(4))
        vm.setSelectedIndex(-1)
        vm.addPlu(plu(5))
        assertEquals(listOf(BigDecimal("2.50"), BigDecimal("2.20")), vm.items().map { it.price })
    }

    @Test
    fun aZeroPriceOrQuantityIsRefusedWithItsOwnMessage() = withViewModel { vm ->
        val host = vm.repository.getSnackbarHost()
        // An open price of 0.00: no line, the snackbar names the price.
        vm.addPlu(plu(8, openPrice = true))
        vm.selectItem(plu(8, openPrice = true), BigDecimal("0.00"))
        val price = runBlocking { getString(Res.string.invalidPrice) }
        waitFor("the price message") { host.currentSnackbarData?.visuals?.message == price }
        assertTrue(vm.items().isEmpty())
        // A quantity of 0: the snackbar names the quantity.
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            scope.launch { ProcessPaymentCoroutine(plu(9), BigDecimal("2.00"), BigDecimal.ZERO, BigDecimal.ZERO, vm)() }
            val quantity = runBlocking { getString(Res.string.invalidQuantity) }
            waitFor("the quantity message") { host.currentSnackbarData?.visuals?.message == quantity }
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun aLineTakenToNothingCanBeUndone() = withViewModel { vm ->
        vm.addItem(OrderItem(plu(6), BigDecimal("2")))
        vm.updateItemAmount(0, BigDecimal("-2"))
        assertTrue(vm.items().isEmpty())
        val host = vm.repository.getSnackbarHost()
        val message = runBlocking { getString(Res.string.deleteItem) }
        waitFor("the undo prompt") { host.currentSnackbarData?.visuals?.message == message }
        host.currentSnackbarData?.performAction()
        waitFor("the line back") { vm.items().size == 1 }
        assertEquals(BigDecimal("2"), vm.items().single().quantity)
    }

    @Test
    fun totalsCardBadgeCountsSavedRoundsWhileTheSaleHasNoLines() = withViewModel { vm ->
        repeat(4) {
            vm.addItem(OrderItem(plu(7)))
            vm.saveCurrent()
        }
        val scene = ImageComposeScene(400, 160) {
            CompositionLocalProvider(LocalLifecycleOwner provides owner) { TotalsCard(vm) }
        }
        try {
            scene.render()
            assertTrue(scene.texts().toString(), "4" in scene.texts())
            vm.addItem(OrderItem(plu(7)))
            scene.render()
            assertFalse(scene.texts().toString(), "4" in scene.texts())
        } finally {
            scene.close()
        }
    }

    @Test
    fun transferAsksForTheTableWithTheTablePicker() {
        var picked: Int? = null
        val ok = runBlocking { getString(Res.string.ok) }
        val scene = ImageComposeScene(800, 600) {
            renderPanelChanged(emptyList(), emptyList(), 3, listOf(Tables(3), Tables(5, "ΚΗΠΟΣ")), emptyList(), {}, { picked = it })
        }
        try {
            scene.render()
            scene.clickText(ok)
            // The picker: OK before a table is picked leaves the order where it is.
            scene.clickText(ok)
            assertNull(picked)
            scene.clickText("ΚΗΠΟΣ")
            scene.clickText(ok)
            assertEquals(5, picked)
        } finally {
            scene.close()
        }
    }
}
