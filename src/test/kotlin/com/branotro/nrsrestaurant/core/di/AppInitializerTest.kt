package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.database.EntityService
import com.branotro.nrsrestaurant.server.ServerInit
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.stopKoin

/**
 * Program start: AppInitializer loads the app and core modules; the database, the server, the
 * repository, the scale reader and the caller-id watcher all resolve, the singles are shared, and
 * the repository reads the seeded database.
 */
class AppInitializerTest {
    @Test
    fun createAppResolvesTheProgramsBindings() {
        val home = Files.createTempDirectory("nrs-home").toFile()
        val oldHome = System.getProperty("user.home")
        System.setProperty("user.home", home.absolutePath)
        try {
            val koin = AppInitializer().createApp()
            val repository = koin.get<RestaurantRepository>()
            assertSame(repository, koin.get<RestaurantRepository>())
            assertSame(koin.get<ServerInit>(), koin.get<ServerInit>())
            koin.get<DataRepository>()
            koin.get<ScaleReader>()
            koin.get<EntityService>()
            assertEquals(20, runBlocking { repository.getUsers().first().size })
        } finally {
            stopKoin()
            System.setProperty("user.home", oldHome)
        }
    }
}
