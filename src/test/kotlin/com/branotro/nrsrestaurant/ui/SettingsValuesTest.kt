package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Settings screen, extra settings: each switch shows the value that its own change handler saves
 * (SettingsScreen hands ExtraSettings one flow and one handler per switch), and keeps it in the database.
 */
class SettingsValuesTest {
    @Test
    fun extraSettingsSwitchesShowWhatTheySave() {
        withFirstStart {
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val vm = RestaurantViewModel2(repository, sync, BackupManager())
            // The pairs SettingsScreen passes to ExtraSettings, first to sixth switch.
            val switches = listOf(
                vm.isConnected to { on: Boolean -> setFlagAction(vm, on) },
                vm.isSaving to { on: Boolean -> updateFlagB(vm, on) },
                vm.isEnabled to { on: Boolean -> setGateAction(vm, on) },
                vm.hasPermission to { on: Boolean -> toggleFlagAction(vm, on) },
                vm.quickPay to { on: Boolean -> updateFlagA(vm, on) },
                vm.soundOn to { on: Boolean -> updateFlagC(vm, on) },
            )
            switches.forEachIndexed { index, (shown, save) ->
                // One subscription starts the flow; shortly after, it holds the stored value.
                runBlocking { shown.first(); delay(300) }
                val wanted = !shown.value
                save(wanted)
                val seen = runBlocking { runCatching { withTimeout(5_000) { shown.first { it == wanted } } }.isSuccess }
                assertTrue("switch ${index + 1} shows $wanted after saving it", seen)
            }
        }
    }

    @Test
    fun firstSwitchIsStoredForTheNextStart() {
        withFirstStart {
            val vm = RestaurantViewModel2(newRepository(), SyncManager(), BackupManager())
            setFlagAction(vm, true)
            runBlocking { withTimeout(5_000) { vm.isConnected.first { it } } }
            // A new view model over the same database (the next start) reads it where the handhelds' routes do.
            assertTrue(runBlocking { newRepository().getSameUserFlow().first() })
        }
    }
}
