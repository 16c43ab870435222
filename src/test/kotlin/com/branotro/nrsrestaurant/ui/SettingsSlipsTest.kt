package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withFirstStart
import com.branotro.nrsrestaurant.withTempHome
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Settings slips, driven through the dialogs as a user would:
 * - Users card: it opens the ECR dialog's users tab (EcrSettingsContent): a code another user holds
 *   keeps Save off and saves nothing (each keystroke was saved through INSERT OR REPLACE on the unique
 *   code, deleting the other user); a free code is saved on Save.
 * - Components dialog: a group made with the groups tab's + is added (the picker's save matched the
 *   groups by the typed name, so a new group, or a renamed one, was dropped).
 * - Delivery clients: a client added in the client dialog becomes the order's client with the id
 *   the database gave it (it stayed id 0, which the sale screen reads as no client).
 */
class SettingsSlipsTest {
    @Test
    fun usersCardChecksDuplicateCodesAndSavesOnSave() = withSettings(1280, 1400, { vm -> SettingsScreen(ScreenState.Homepage, DisplayMode.Rail, vm) }) { repository, vm, ui ->
        vm.setSelectedTable(MenuRepository.Users)
        ui.settle()
        ui.clickNode { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "ΧΕΙΡ. 01" } // the users menu
        ui.clickNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "ΧΕΙΡ. 03" } == true }
        // User 3 gets user 2's code: nothing is saved (it deleted user 2); a free code waits for Save.
        ui.setCode("2")
        assertEquals("2", runBlocking { repository.findUser(2) }?.password)
        ui.setCode("37")
        assertEquals("3", runBlocking { repository.findUser(3) }!!.password)
        ui.clickNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Αποθήκευση" } == true }
        waitForUser(repository, 3) { it.password == "37" }
        assertEquals(20, runBlocking { repository.getUsersFlow().first() }.size)
    }

    @Test
    fun componentsDialogAddsAGroup() = withSettings(1280, 1400, { vm -> SettingsScreen(ScreenState.Homepage, DisplayMode.Rail, vm) }) { repository, vm, ui ->
        runBlocking {
            repository.insertComponent(Components(1, "FETA", BigDecimal("1.50")))
            repository.insertComponent(Components(2, "ELIES", BigDecimal("0.50")))
        }
        ui.settle()
        vm.setSelectedTable(MenuRepository.Components)
        ui.settle()
        ui.clickNode { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Provide" } == true } // the groups tab
        ui.click(867f, 729f) // + (a new group)
        ui.type(640f, 639f, "SALTSES") // its name
        ui.click(524f, 691f) // FETA
        ui.click(724f, 811f) // the picker's save
        ui.click(838f, 802f) // the dialog's confirm
        val groups = runBlocking { withTimeout(10_000) { repository.getComponentGroupsFlow().first { it.isNotEmpty() } } }
        assertEquals("SALTSES", groups.single().group.name)
        assertEquals(listOf(1), groups.single().list.map { it.id })
    }

    @Test
    fun newDeliveryClientIsTakenWithItsId() {
        withFirstStart {
            val repository = newRepository()
            val vm = OrderViewModel(repository)
            runBlocking { vm.saveClientNow(Clients(0, "ΠΑΠΑΔΟΠΟΥΛΟΣ", listOf(Address("ΕΡΜΟΥ 5", "ΑΘΗΝΑ")), "2101234567")) }
            val added = runBlocking { repository.getClientsFlow().first() }.single()
            assertEquals(added, vm.deliveryClient.value)
        }
    }
}

/** Clicks and keys sent to [scene], each followed by a few frames with the main thread free. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
private class SceneDriver(val scene: ImageComposeScene) {
    private var time = 0L
    private val source = javax.swing.JPanel()

    fun settle() = repeat(8) { Thread.sleep(100); onMainThread { scene.render(++time * 100_000_000) } }

    fun click(x: Float, y: Float, type: PointerType = PointerType.Mouse) {
        onMainThread {
            scene.sendPointerEvent(PointerEventType.Press, Offset(x, y), type = type)
            scene.sendPointerEvent(PointerEventType.Release, Offset(x, y), type = type)
        }
        settle()
    }

    /** Clicks the middle of the first node that [matches]. */
    fun clickNode(matches: (SemanticsNode) -> Boolean) {
        val at = scene.nodes().first(matches).boundsInWindow.center
        click(at.x, at.y)
    }

    /** Sets the text of the users' code field (the password field). */
    fun setCode(code: String) {
        val field = scene.nodes().first { it.config.contains(SemanticsProperties.Password) && it.config.contains(SemanticsActions.SetText) }
        onMainThread { field.config[SemanticsActions.SetText].action!!(AnnotatedString(code)) }
        settle()
    }

    fun type(x: Float, y: Float, text: String) {
        click(x, y)
        text.forEach { c ->
            onMainThread {
                scene.sendKeyEvent(KeyEvent(Key.Unknown, KeyEventType.KeyDown, c.code, nativeEvent = java.awt.event.KeyEvent(source, java.awt.event.KeyEvent.KEY_TYPED, 0L, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)))
            }
            settle()
        }
    }
}

/** A first-start database in a temporary home, the settings view model and [content] in a scene of [width] x [height]. */
private fun withSettings(
    width: Int,
    height: Int,
    content: @Composable (RestaurantViewModel2) -> Unit,
    block: (RestaurantViewModel, RestaurantViewModel2, SceneDriver) -> Unit
) {
    withTempHome {
        try {
            createDatabase(FirstService())
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val vm = RestaurantViewModel2(repository, sync, BackupManager())
            // SyncManager finds the repository through Koin (the ECR dialog's save goes through it).
            startKoin { modules(module { single { repository } }) }
            val owner = resumedOwner()
            // The users are loaded and the cash register has a valid address before the dialogs open.
            runBlocking {
                vm.users.first { it.isNotEmpty() }
                repository.setEcrIp("127.0.0.1")
                vm.ecrIp.first { it == "127.0.0.1" }
            }
            lateinit var scene: ImageComposeScene
            onMainThread {
                scene = ImageComposeScene(width, height) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner) { content(vm) }
                }
            }
            try {
                val driver = SceneDriver(scene)
                driver.settle()
                block(repository, vm, driver)
            } finally {
                onMainThread { scene.close() }
            }
        } finally {
            stopKoin()
        }
    }
}

private fun waitForUser(repository: RestaurantViewModel, id: Int, done: (User) -> Boolean): User = runBlocking {
    withTimeout(10_000) {
        var user = repository.findUser(id)
        while (user == null || !done(user)) {
            delay(50)
            user = repository.findUser(id)
        }
        user
    }
}

private fun onMainThread(block: () -> Unit) {
    try {
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
