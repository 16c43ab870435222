package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withTempHome
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The settings dialogs drawn by the first commit's classes:
 * - cash register (ECR) dialog: EcrSettingsContent (IP field, users and EFT tabs through
 *   OptionRadioList), SaveSettingsButton and DiscardGuardButton: Cancel closes at once when nothing
 *   changed and asks (the settings alert) when something did; Save keeps the address and the users;
 * - the IP field's send button (ApplySettingCoroutine -> RestaurantViewModel.applySetting) keeps the
 *   register's address (it added a table category named after the address);
 * - table categories dialog: the add button (SettingsHeaderLambda) opens a new category, and
 *   TableSettingsDialogContent (OK) saves the categories.
 */
class SettingsFirstCommitJoinsTest {
    @Test
    fun ecrDialogCancelsAndSavesThroughTheFirstCommitButtons() = withJoinSettings(1280, 1400) { repository, vm, ui ->
        vm.setSelectedTable(MenuRepository.ECR)
        ui.settle()
        ui.click(731f, 1180f) // Cancel, nothing changed: closes
        assertNull(vm.currentSection)
        assertFalse(vm.isAlertShown)
        vm.setSelectedTable(MenuRepository.ECR)
        ui.settle()
        ui.type(610f, 280f, "0") // the address becomes 127.0.0.10
        ui.click(869f, 675f) // Delivery, on the users tab, for the first user
        ui.click(731f, 1180f) // Cancel with changes: the settings alert asks
        assertTrue(vm.isAlertShown)
        assertEquals(MenuRepository.ECR, vm.currentSection)
        vm.setDialogOpen(false)
        ui.settle()
        ui.click(840f, 1180f) // Save
        assertEquals("127.0.0.10", runBlocking { withTimeout(10_000) { repository.getEcrIpFlow().first { it == "127.0.0.10" } } })
        assertTrue(runBlocking {
            withTimeout(10_000) {
                while (repository.findUser(1)?.isDelivery != true) delay(50)
                true
            }
        })
        assertNull(vm.currentSection)
    }

    @Test
    fun ecrIpSendButtonKeepsTheAddress() = withJoinSettings(1280, 1400) { repository, vm, ui ->
        vm.setSelectedTable(MenuRepository.ECR)
        ui.settle()
        ui.type(610f, 280f, "1") // 127.0.0.11
        ui.click(867f, 280f) // the send button beside the field
        assertEquals("127.0.0.11", runBlocking { withTimeout(10_000) { repository.getEcrIpFlow().first { it == "127.0.0.11" } } })
        assertTrue(runBlocking { repository.getCategoriesFlow().first() }.none { it.name == "127.0.0.11" })
    }

    @Test
    fun categoriesDialogAddsACategoryAndSavesWithOk() = withJoinSettings(1280, 1400) { repository, vm, ui ->
        vm.setSelectedTable(MenuRepository.Categories)
        ui.settle()
        ui.click(780f, 701f) // the add button
        ui.type(640f, 100f, "SALA") // the new category's name
        ui.click(724f, 1351f) // its save
        ui.click(867f, 805f) // OK (the dialog has grown by the new row)
        val categories = runBlocking { withTimeout(10_000) { repository.getCategoriesFlow().first { it.isNotEmpty() } } }
        assertEquals(listOf("SALA"), categories.map { it.name })
        assertNull(vm.currentSection)
    }

    /** Components: each row is the first commit's ComponentListItem (number, name, price under the column headers); the discard guard reads Ακύρωση. */
    @Test
    fun componentsListShowsNameAndPrice() = withJoinSettings(1280, 1400) { repository, vm, ui ->
        runBlocking { repository.insertComponent(com.branotro.nrsrestaurant.model.Components(1, "TYRI", java.math.BigDecimal("0.50"))) }
        vm.setSelectedTable(MenuRepository.Components)
        ui.settle()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        val texts = ui.scene.semanticsOwners.flatMap { walk(it.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }.orEmpty() }
        assertTrue(texts.toString(), texts.containsAll(listOf("1. TYRI", "0.50", "Ακύρωση", "Επιβεβαίωση")))
    }
}

/** Clicks and keys sent to [scene], each followed by a few frames with the main thread free. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
private class JoinSceneDriver(val scene: ImageComposeScene) {
    private var time = 0L
    private val source = javax.swing.JPanel()

    fun settle() = repeat(8) { Thread.sleep(100); onSwing { scene.render(++time * 100_000_000) } }

    fun click(x: Float, y: Float, type: PointerType = PointerType.Mouse) {
        onSwing {
            scene.sendPointerEvent(PointerEventType.Press, Offset(x, y), type = type)
            scene.sendPointerEvent(PointerEventType.Release, Offset(x, y), type = type)
        }
        settle()
    }

    fun type(x: Float, y: Float, text: String) {
        click(x, y)
        text.forEach { c ->
            onSwing {
                scene.sendKeyEvent(KeyEvent(Key.Unknown, KeyEventType.KeyDown, c.code, nativeEvent = java.awt.event.KeyEvent(source, java.awt.event.KeyEvent.KEY_TYPED, 0L, 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)))
            }
            settle()
        }
    }
}

/** A first-start database in a temporary home and the settings screen in a scene of [width] x [height]. */
private fun withJoinSettings(
    width: Int,
    height: Int,
    block: (RestaurantViewModel, RestaurantViewModel2, JoinSceneDriver) -> Unit
) {
    withTempHome {
        try {
            createDatabase(FirstService())
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val vm = RestaurantViewModel2(repository, sync, BackupManager())
            startKoin { modules(module { single { repository } }) }
            val owner = resumedOwner()
            runBlocking {
                vm.users.first { it.isNotEmpty() }
                repository.setEcrIp("127.0.0.1")
                vm.ecrIp.first { it == "127.0.0.1" }
            }
            lateinit var scene: ImageComposeScene
            onSwing {
                scene = ImageComposeScene(width, height) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                        SettingsScreen(ScreenState.Homepage, DisplayMode.Rail, vm)
                    }
                }
            }
            try {
                val driver = JoinSceneDriver(scene)
                driver.settle()
                block(repository, vm, driver)
            } finally {
                onSwing { scene.close() }
            }
        } finally {
            stopKoin()
        }
    }
}

private fun onSwing(block: () -> Unit) {
    try {
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
