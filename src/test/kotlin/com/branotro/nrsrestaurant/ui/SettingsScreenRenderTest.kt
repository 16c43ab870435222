package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.resumedOwner
import com.branotro.nrsrestaurant.texts
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withTempHome
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin

/**
 * Settings screen (the NavHost's Settings destination): the grid of settings entries is composed,
 * and choosing an entry (cash register, EFT, users, printers, components, categories, extra
 * settings, data) opens its dialog over it; the licence key's dialog is titled with its own text; the
 * printers dialog's header names the selected printer.
 */
class SettingsScreenRenderTest {
    @Test
    fun settingsGridAndEcrDialogCompose() {
        withTempHome {
            try {
                createDatabase(FirstService())
                // The extra settings' server form (ServerSettings) takes the server and PosViewModel from Koin.
                ApplicationStarter().start()
                val sync = SyncManager()
                val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
                val vm = RestaurantViewModel2(repository, sync, BackupManager())
                val owner = resumedOwner()
                // The licence key's dialog takes MainViewModel from Koin through a view-model store.
                val store = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
                val scene = ImageComposeScene(1280, 800) {
                    CompositionLocalProvider(LocalLifecycleOwner provides owner, LocalViewModelStoreOwner provides store) {
                        SettingsScreen(ScreenState.Homepage, DisplayMode.Rail, vm)
                    }
                }
                try {
                    assertNotNull(scene.render(0))
                    var time = 0L
                    MenuRepository.get().forEach { entry ->
                        vm.setSelectedTable(entry)
                        time += 500_000_000
                        assertNotNull(entry.name, scene.render(time))
                    }
                    assertTrue(scene.texts().toString(), "Change license key" in scene.texts())
                } finally {
                    scene.close()
                }
            } finally {
                stopKoin()
            }
        }
    }

    /** The printers dialog's header names the selected printer, or asks for one while none is selected. */
    @Test
    fun printersDialogHeaderNamesTheSelectedPrinter() {
        val printers = mutableStateListOf(ThermalPrinter(1, "ΚΟΥΖΙΝΑ", "127.0.0.83"), ThermalPrinter(2, "ΜΠΑΡ", "127.0.0.84", selected = true))
        val scene = ImageComposeScene(1280, 800) {
            PrintersDialogContent(printers, mutableIntStateOf(-1), mutableStateMapOf(), mutableStateOf<ThermalPrinter?>(null))
        }
        try {
            scene.render(0)
            scene.render(250_000_000)
            assertTrue(scene.texts().toString(), "Main printer selected: ΜΠΑΡ" in scene.texts())
            printers[1] = printers[1].copy(selected = false)
            scene.render(500_000_000)
            scene.render(750_000_000)
            assertTrue(scene.texts().toString(), "No main printer selected" in scene.texts())
        } finally {
            scene.close()
        }
    }
}
