/*
 * Edits seeded user 2 through RestaurantViewModel2.updateUsers, then polls the repository every 50
 * ms for up to 10 seconds until the new name appears. The poll lets the test pass whether the
 * write finishes before or after updateUsers returns.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.withFirstStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings, users dialog: a user edited there (name, code, rights) is saved through the settings
 * view model (RestaurantViewModel2.updateUsers) in the users table.
 */
class UsersSettingTest {
    @Test
    fun editedUserIsSavedInTheDatabase() {
        // The program's first start seeds users 1-20.
        withFirstStart {
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val settings = RestaurantViewModel2(repository, sync, BackupManager())
            // The !! throws at once if user 2 was not seeded.
            val second = runBlocking { repository.findUser(2) }!!
            settings.updateUsers(listOf(second.copy(name = "ΜΑΡΙΑ", password = "4321", accessToDiscount = true)))
            val saved = runBlocking {
                // withTimeout throws after 10 seconds if the name never changes. A null user also
                // keeps the loop polling.
                withTimeout(10_000) {
                    var user = repository.findUser(2)
                    while (user?.name != "ΜΑΡΙΑ") {
                        delay(50)
                        user = repository.findUser(2)
                    }
                    user
                }
            }
            // Checks that the other edited fields were stored too, not only the name the loop
            // waited for.
            assertEquals("4321", saved.password)
            assertEquals(true, saved.accessToDiscount)
        }
    }
}
