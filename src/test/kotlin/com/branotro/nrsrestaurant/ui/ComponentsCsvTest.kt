package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withFirstStart
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin

/**
 * Components CSV import of the extra settings: with components stored, the import waits for the
 * settings screen's Keep/Replace question (no screen asked it, so the import hung). Keep appends the
 * CSV's `name,price` lines after the stored ones; Replace leaves only the CSV's lines, ids 1..n. The
 * question leaves the main screen's state (shared with it) as it found it.
 */
class ComponentsCsvTest {
    @Test
    fun importAsksKeepOrReplace() {
        withFirstStart { home ->
            try {
                // The extra settings' server form (ServerSettings) takes the server and PosViewModel from Koin.
                ApplicationStarter().start()
                val sync = SyncManager()
                val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
                val vm = RestaurantViewModel2(repository, sync, BackupManager())
                runBlocking { repository.insertComponent(Components(1, "FETA", BigDecimal("1.50"))) }
                val csv = File(home, "in.csv").apply { writeText("name,price\nELIES,0.5\nTYRI,\n") }
                val owner = resumedOwner()
                lateinit var scene: ImageComposeScene
                var time = 0L
                fun settle() = repeat(8) { Thread.sleep(100); onMain { scene.render(++time * 100_000_000) } }
                // The window hands the settings screen the shared screen state.
                onMain {
                    scene = ImageComposeScene(1280, 800) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                            SettingsScreen(repository.getCheckoutStateFlow().collectAsState().value, DisplayMode.Rail, vm)
                        }
                    }
                }
                // The shared state is the main screen's: the register link is up.
                repository.getCheckoutStateFlow().value = ScreenState.Homepage
                try {
                    vm.setSelectedTable(MenuRepository.ExtraSettings)
                    settle()
                    // Each import waits on the question; the answer is clicked in the settings screen.
                    fun importAndAnswer(x: Float, expected: List<Components>) {
                        vm.fetchAndStore(csv.path)
                        runBlocking { withTimeout(10_000) { repository.getCheckoutStateFlow().first { it == ScreenState.Confirm } } }
                        settle()
                        onMain {
                            scene.sendPointerEvent(PointerEventType.Press, Offset(x, 422f))
                            scene.sendPointerEvent(PointerEventType.Release, Offset(x, 422f))
                        }
                        settle()
                        val stored = runBlocking { withTimeoutOrNull(10_000) { repository.getComponentsFlow().first { it == expected } } }
                        assertEquals(expected, stored ?: runBlocking { repository.getComponents() })
                        // After the answer the main screen's state is back (the sale screens stayed idle).
                        assertEquals(ScreenState.Homepage, repository.getCheckoutStateFlow().value)
                    }
                    importAndAnswer(571f, listOf( // Keep: appended after the stored one
                        Components(1, "FETA", BigDecimal("1.50")), Components(2, "ELIES", BigDecimal("0.50")), Components(3, "TYRI", BigDecimal("0.00"))
                    ))
                    importAndAnswer(690f, listOf( // Replace: only the CSV's lines
                        Components(1, "ELIES", BigDecimal("0.50")), Components(2, "TYRI", BigDecimal("0.00"))
                    ))
                } finally {
                    onMain { scene.close() }
                }
            } finally {
                stopKoin()
            }
        }
    }
}

private fun onMain(block: () -> Unit) {
    try {
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
