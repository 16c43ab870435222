package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings, cash register (ECR) dialog: the IP typed there is saved through the settings view
 * model (RestaurantViewModel2.setIp) in the settings table, where the ECR link reads it.
 */
class EcrIpSettingTest {
    @Test
    fun savingTheEcrIpReachesTheSettingsTable() {
        // The program's first start seeds the Settings row that the address is written to.
        withFirstStart {
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val settings = RestaurantViewModel2(repository, sync, BackupManager())
            settings.setIp("127.0.0.10")
            val saved = runBlocking {
                withTimeout(10_000) { repository.getEcrIpFlow().first { it == "127.0.0.10" } }
            }
            assertEquals("127.0.0.10", saved)
            // A second database opened on the same file sees the stored address.
            val reopened = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            assertEquals("127.0.0.10", runBlocking { reopened.getEcrIpFlow().first() })
        }
    }
}
