package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerButton
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.texts
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Menu programming and the sale screen's catalogue, drawn with the first commit's classes: the
 * catalogue cell (PriceLookupItem, with the ordered-quantity badge), the PLU editor's numbered
 * group rows (ExpandableProgramRow) and component rows (ProgramPluRow), the price-lists dialog's
 * price inputs (UnitPriceInput ...) and its save on the first opening (it saved the empty lists it
 * was opened with, deleting the price lists), the PLU editor's save button (PriceFormSheet), which keeps
 * the prices the price-lists dialog saved, and the components tab's PLU copy dialog, which starts with
 * the PLUs already picked.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class MenuFirstCommitJoinsTest {
    private fun ImageComposeScene.clickable(text: String): SemanticsNode {
        val node = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        return generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun ImageComposeScene.click(text: String) {
        val node = clickable(text)
        javax.swing.SwingUtilities.invokeAndWait { node.config[SemanticsActions.OnClick].action!!() }
    }

    private fun scene(content: @Composable () -> Unit, test: (ImageComposeScene, () -> Unit) -> Unit) {
        val failures = mutableListOf<Throwable>()
        lateinit var scene: ImageComposeScene
        var time = 0L
        val render = { javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } } }
        javax.swing.SwingUtilities.invokeAndWait {
            scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                content()
            }
        }
        try {
            render()
            test(scene, render)
            assertEquals(emptyList<Throwable>(), failures)
        } finally {
            javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        }
    }

    private fun plu(id: Int, description: String) = PluWithDepartment(
        id, description, 1, null, BigDecimal("2.00"), BigDecimal("100.00"), BigDecimal("1.50"), BigDecimal("2.50"),
        false, true, false, true, true, 3, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyMap()
    )

    @Test
    fun catalogueCellShowsTheOrderedQuantityAndAddsOnTap() {
        val frappe = plu(1, "ΦΡΑΠΕ")
        val added = mutableListOf<PluWithDepartment>()
        scene({
            val pager = androidx.compose.runtime.remember { flowOf(PagingData.from(listOf(frappe, plu(2, "ΕΣΠΡΕΣΟ")))) }.collectAsLazyPagingItems()
            PriceLookupViewPager(
                pager, 0, listOf(DPT(1, "ΚΑΦΕΔΕΣ")), "", emptyList(), null, {}, {}, null, { added += it }, null, 0, {},
                listOf(OrderItem(frappe, quantity = BigDecimal(2)), OrderItem(frappe)), true
            )
        }) { scene, render ->
            // Two lines of the frappé in the sale: its cell carries the badge 3, the espresso none.
            assertTrue(scene.texts().containsAll(listOf("ΦΡΑΠΕ", "ΕΣΠΡΕΣΟ", "3")))
            // The cell takes the pointer's click (multiClickable), not a semantics action.
            val at = scene.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "ΕΣΠΡΕΣΟ" } == true }.boundsInRoot.center
            javax.swing.SwingUtilities.invokeAndWait {
                scene.sendPointerEvent(PointerEventType.Press, at, buttons = PointerButtons(isPrimaryPressed = true), button = PointerButton.Primary)
                scene.sendPointerEvent(PointerEventType.Release, at, button = PointerButton.Primary)
            }
            render()
            assertEquals(listOf(2), added.map { it.id })
        }
    }

    @Test
    fun pluEditorListsNumberedComponentsAndExpandableGroups() {
        val feta = Components(1, "ΦΕΤΑ")
        val cheeses = GroupWithComponents(GroupComponent(1, "ΤΥΡΙΑ"), listOf(feta, Components(2, "ΓΚΟΥΝΤΑ")))
        scene({
            ProgramPluContent(
                mutableStateOf(false), mutableStateListOf(feta), mutableStateListOf(), mutableStateListOf(cheeses),
                mutableStateListOf(), emptyMap(), mutableStateListOf(), "", {}, mutableStateOf(false), listOf(feta), listOf(cheeses)
            )()
        }) { scene, render ->
            assertTrue("1. ΦΕΤΑ" in scene.texts())
            scene.click("Primary categories tab")
            render()
            assertTrue("1. ΤΥΡΙΑ" in scene.texts())
            assertTrue("ΓΚΟΥΝΤΑ" !in scene.texts())
            // A tap on the group's card opens its component lines.
            scene.click("1. ΤΥΡΙΑ")
            render()
            assertTrue("ΓΚΟΥΝΤΑ" in scene.texts())
        }
    }

    @Test
    fun pluCopyDialogStartsWithThePicksAlreadyMade() {
        fun option(id: Int, description: String) = com.branotro.nrsrestaurant.model.PluWithDepartmentName(
            id, description, 1, "ΣΑΛΑΤΕΣ", null, BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE,
            false, true, true, true, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyMap()
        )
        val picked = mutableStateListOf(1)
        scene({
            ProgramPluContent(
                mutableStateOf(false), mutableStateListOf(), mutableStateListOf(), mutableStateListOf(), mutableStateListOf(),
                mapOf("ΣΑΛΑΤΕΣ" to listOf(option(1, "ΧΩΡΙΑΤΙΚΗ"), option(2, "ΚΑΙΣΑΡ"))), picked, "", {},
                mutableStateOf(true), emptyList(), emptyList()
            )()
        }) { scene, render ->
            // The salad picked before stays ticked; ticking a second one copies to both.
            scene.click("ΚΑΙΣΑΡ")
            render()
            scene.click("Αντιγραφή")
            render()
            assertEquals(listOf(1, 2), picked.toList())
        }
    }

    @Test
    fun priceListsDialogCleansTypedPricesAndKeepsTheOthers() {
        val saved = mutableListOf<List<PriceMap>>()
        scene({
            PriceListsDialog(
                listOf(PriceList(1, "VIP")),
                listOf(PriceMap(1, "ΦΡΑΠΕ", BigDecimal("1.00"), BigDecimal("2.00"), BigDecimal("3.00"), mapOf(1 to BigDecimal("4.00")))),
                {}
            ) { _, rows -> saved += rows }
        }) { scene, render ->
            val fields = scene.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            val price = fields.first { it.config[SemanticsProperties.EditableText].text == "1.00" }
            // ",5" becomes "0.5"; the delivery and take-away prices stay as they were.
            javax.swing.SwingUtilities.invokeAndWait { price.config[SemanticsActions.SetText].action!!(AnnotatedString(",5")) }
            render()
            scene.click("Αποθήκευση")
            render()
            val row = saved.single().single()
            assertEquals(listOf(BigDecimal("0.5"), BigDecimal("2.00"), BigDecimal("3.00")), listOf(row.price, row.delivery, row.takeaway))
        }
    }

    @Test
    fun priceListsDialogSavesOnItsFirstOpeningAndKeepsTheLists() = withFirstStart {
        val repository = newRepository()
        runBlocking {
            repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", available = true))
            repository.saveItem(PLU(1, "ΦΡΑΠΕ", department = 1, price = BigDecimal("1.00"), priceTakeAway = BigDecimal("2.00"), priceDelivery = BigDecimal("3.00")), emptyList())
            repository.saveTableLayout(listOf(PriceList(1, "Happy")), emptyList())
        }
        // As the PLU editor's price-list button opens it: over the menu view model's lists, empty until loaded.
        val lists = com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel(repository)
        scene({
            PriceListsDialog(lists.tables.collectAsState().value, lists.bills.collectAsState().value, {}) { priceLists, priceMaps ->
                lists.reloadData(priceLists, priceMaps)
            }
        }) { scene, render ->
            fun field(text: String) = scene.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
            repeat(100) { if (field("Happy") == null || field("1.00") == null) { Thread.sleep(50); render() } }
            val price = field("1.00")!!
            javax.swing.SwingUtilities.invokeAndWait { price.config[SemanticsActions.SetText].action!!(AnnotatedString("1.50")) }
            render()
            scene.click("Αποθήκευση")
            render()
            val saved = runBlocking {
                withTimeout(10_000) { repository.getPriceMapsFlow().first { it.single().price.compareTo(BigDecimal("1.50")) == 0 } }
            }
            assertEquals(BigDecimal("2.00"), saved.single().takeaway)
            assertEquals(listOf("Happy"), runBlocking { repository.getPriceListsFlow().first() }.map { it.name })
        }
    }

    @Test
    fun pluEditorSaveWaitsForValidPrices() {
        val saved = mutableListOf<PLU>()
        val plu = PLU(1, "ΧΩΡΙΑΤΙΚΗ", department = 1, price = BigDecimal.ZERO, maxPrice = BigDecimal("100.00"),
            priceTakeAway = BigDecimal("2.00"), priceDelivery = BigDecimal("3.00"))
        scene({
            ProgramPlu(plu, emptyMap(), "", {}, mapOf(("ΣΑΛΑΤΕΣ" to 1) to emptyList()), emptyList(), emptyList(), emptyList(), {},
                { edited, _ -> saved += edited }, false)
        }) { scene, render ->
            // A zero price: the save button is off.
            assertTrue(scene.clickable("Αποθήκευση").config.contains(SemanticsProperties.Disabled))
            val price = scene.nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "0" }
            javax.swing.SwingUtilities.invokeAndWait { price.config[SemanticsActions.SetText].action!!(AnnotatedString("1.00")) }
            render()
            scene.click("Αποθήκευση")
            render()
            assertEquals(0, BigDecimal("1.00").compareTo(saved.single().price))
        }
    }

    @Test
    fun pluEditorSaveKeepsThePricesOfThePriceListsDialog() = withFirstStart {
        val repository = newRepository()
        val plu = PLU(1, "ΚΑΙΣΑΡ", department = 1, price = BigDecimal("8.50"))
        runBlocking {
            repository.saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ", available = true))
            repository.saveItem(plu, emptyList())
        }
        // The editor's price-list button takes the menu view model from Koin.
        startKoin { modules(module { viewModel { com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel(repository) } }) }
        val owner = object : androidx.lifecycle.ViewModelStoreOwner { override val viewModelStore = androidx.lifecycle.ViewModelStore() }
        val saved = mutableListOf<PLU>()
        try {
            scene({
                CompositionLocalProvider(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides owner) {
                    ProgramPlu(plu, emptyMap(), "", {}, mapOf(("ΣΑΛΑΤΕΣ" to 1) to emptyList()), emptyList(), emptyList(), emptyList(), {},
                        { edited, _ -> saved += edited }, false)
                }
            }) { scene, render ->
                scene.click("Price list")
                fun prices() = scene.nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "8.50" }
                repeat(100) { if (prices().size < 6) { Thread.sleep(50); render() } }
                // The dialog's take-away price (the last field of its row), then the dialog's save.
                javax.swing.SwingUtilities.invokeAndWait { prices().last().config[SemanticsActions.SetText].action!!(AnnotatedString("9.00")) }
                render()
                val dialogSave = scene.nodes().last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Αποθήκευση" } == true }
                javax.swing.SwingUtilities.invokeAndWait { generateSequence(dialogSave) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!() }
                runBlocking { withTimeout(10_000) { repository.getPriceMapsFlow().first { it.single().takeaway.compareTo(BigDecimal("9.00")) == 0 } } }
                render()
                // The editor's own save, stored as the main window does.
                scene.click("Αποθήκευση")
                render()
                runBlocking { repository.saveItem(saved.single(), emptyList()) }
                assertEquals(0, BigDecimal("9.00").compareTo(runBlocking { repository.getPriceMapsFlow().first() }.single().takeaway))
            }
        } finally {
            stopKoin()
        }
    }
}
