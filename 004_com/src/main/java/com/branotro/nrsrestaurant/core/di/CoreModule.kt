/*
 * Builds the Koin module that wires the app's core objects, with each get() resolved by the
 * requested type from the loaded definitions. Settings, repositories, the server initializer and
 * AppViewModel are single definitions, so Koin creates each one on first use and reuses it
 * afterwards. The four services are factories, so every resolution constructs a new instance.
 */
package com.branotro.nrsrestaurant.core.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.printing.AppViewModel
import com.branotro.nrsrestaurant.core.printing.CartService
import com.branotro.nrsrestaurant.core.printing.DishService
import com.branotro.nrsrestaurant.core.printing.ItemService
import com.branotro.nrsrestaurant.core.printing.OrderService
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.json.MenuSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.DesktopBrowser
import com.branotro.nrsrestaurant.tasks.DishSource
import com.branotro.nrsrestaurant.tasks.SettingsDataStoreHolder
import com.branotro.nrsrestaurant.tasks.SettingsHolder
import com.branotro.nrsrestaurant.tasks.createDataRepository
import org.koin.core.module.Module
import org.koin.dsl.module

fun coreModule(): Module = module {
    // Settings
    single<DataStore<Preferences>> { get<SettingsDataStoreHolder>().getDataStore() }
    // Resolution fails unless some loaded module declares SettingsHolder.
    single<DataRepository> { createDataRepository(get<SettingsHolder>()) }

    // MenuSource
    single { MenuSource(posRepository = get()) }

    // Server
    single { ServerInit() }

    // RestaurantRepository
    single { RestaurantRepository(repository = get(), server = get(), preferences = get()) }

    // AppViewModel
    single {
        // As a single, one AppViewModel is shared by every consumer.
        AppViewModel(
            repository = get(),
            server = get(),
            helper = get()
        )
    }

    // Factory : nouvelle instance à chaque résolution
    factory { ItemService(repository = get()) }
    // Because this is a factory, each OrderService gets its own state, but it shares the singleton
    // repository and server.
    factory { OrderService(initialTableNumber = get(), repository = get(), serverInit = get(), desktopBrowser = get()) }
    factory { CartService(repository = get()) }
    factory { DishService(repository = get(), server = get(), remoteDataSource = get()) }
}
