package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.KeyPresser
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The delivery screen's parts that nothing opened: the delivery-user picker asks on entering a
 * delivery until it is answered, a client picked in the client list opens the address picker and
 * goes into the order with the chosen address, and the order's queue client carries that address
 * (the delivery ticket's address and maps QR code).
 */
class DeliveryJoinsTest {
    private val previous = System.getProperty("user.home")
    private lateinit var repository: RestaurantViewModel
    private lateinit var vm: OrderViewModel
    private var time = 0L
    private val owner = resumedOwner()

    @Before
    fun setUp() {
        System.setProperty("user.home", Files.createTempDirectory("home").toFile().path)
        createDatabase(FirstService())
        repository = newRepository()
        startKoin { modules(module { single { repository } }) }
        vm = OrderViewModel(repository)
        vm.setSelectedIndex(-1)
    }

    @After
    fun tearDown() {
        stopKoin()
        System.setProperty("user.home", previous)
    }

    private fun scene(content: @Composable () -> Unit) = ImageComposeScene(1280, 800, coroutineContext = Dispatchers.Unconfined) {
        CompositionLocalProvider(LocalLifecycleOwner provides owner) { content() }
    }

    private fun ImageComposeScene.frames() = repeat(5) { time += 200_000_000; Thread.sleep(50); render(time) }

    private fun ImageComposeScene.click(x: Float, y: Float) {
        sendPointerEvent(PointerEventType.Press, Offset(x, y))
        sendPointerEvent(PointerEventType.Release, Offset(x, y))
        frames()
    }

    @Test
    fun enteringADeliveryAsksForTheDeliveryUser() {
        runBlocking { repository.saveUser(User(5, "ΓΙΩΡΓΟΣ", "5", isDelivery = true)) }
        val scene = scene { RetailScreenContent(KeyPresser(), vm, rememberNavController()) }
        try {
            scene.frames()
            assertTrue(vm.showHeader())
            // Answered (done, undo or back): it stays closed.
            vm.flaggedFlow.value = false
            scene.frames()
            assertFalse(vm.showHeader())
        } finally {
            scene.close()
        }
    }

    @Test
    fun aUserMarkedAsDeliveryUserLaterIsAskedFor() {
        val scene = scene { RetailScreenContent(KeyPresser(), vm, rememberNavController()) }
        try {
            scene.frames()
            assertFalse(vm.showHeader()) // no delivery user yet: nothing to ask
            runBlocking { repository.saveUser(User(5, "ΓΙΩΡΓΟΣ", "5", isDelivery = true)) }
            scene.frames()
            assertTrue(vm.showHeader())
        } finally {
            scene.close()
        }
    }

    @Test
    fun aPickedClientGoesIntoTheOrderWithTheChosenAddress() {
        runBlocking { vm.saveClientNow(Clients(0, "ΜΑΡΙΑ", listOf(Address("ΕΡΜΟΥ 5", "ΑΘΗΝΑ", "10563"), Address("ΣΤΑΔΙΟΥ 10", "ΑΘΗΝΑ", "10564")))) }
        vm.setSelectedClient(null)
        var closed = false
        val scene = scene {
            val clients = remember { vm.clientPages() }.collectAsLazyPagingItems()
            DeliveryClientDialog(clients, vm) { closed = true }
        }
        try {
            scene.frames()
            scene.click(500f, 438f) // the client's row: the address picker opens
            scene.click(600f, 416f) // its second address
            assertEquals(listOf(Address("ΣΤΑΔΙΟΥ 10", "ΑΘΗΝΑ", "10564")), vm.deliveryClient.value?.addressList)
            assertTrue(closed)
        } finally {
            scene.close()
        }
    }

    @Test
    fun theQueuedDeliveryCarriesTheClientsAddress() {
        val unit = PluWithDepartment(
            7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
            BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyMap(),
        )
        vm.addItem(OrderItem(unit, BigDecimal("2")))
        vm.setRightPane(Clients(1, "ΜΑΡΙΑ", listOf(Address("ΕΡΜΟΥ 5", "ΑΘΗΝΑ", "10563", "2", "ΠΑΠΑ"))))
        val scene = scene { RetailScreenContent(KeyPresser(), vm, rememberNavController()) }
        try {
            scene.frames()
            scene.click(50f, 28f) // the order's submit button
            Thread.sleep(500)
            val client = runBlocking { repository.getQueuesFlow().first() }.single().client
            assertEquals(ClientsPrinter(1, "ΜΑΡΙΑ", "ΕΡΜΟΥ 5", "ΑΘΗΝΑ", "10563", floor = "2", doorbell = "ΠΑΠΑ"), client)
        } finally {
            scene.close()
        }
    }
}
