package com.branotro.nrsrestaurant.di

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.CallIdWatcher
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.platform.OrderRepository
import org.koin.dsl.module

/**
 * Every dependency is a single, so each component is created once and shared.
 */
fun createAppModule() = module {
    single {
        DatabaseFactory()
    }
    single { BackupManager() }
    single { OrderRepository() }
    // Resolved only when first requested, so a RestaurantViewModel definition must be registered
    // in a module loaded alongside this one.
    single { CallIdWatcher(get<RestaurantViewModel>()) }
    // The handhelds' server core and the repository over the database (DataRepository comes from
    // the core module, opened on the file DatabaseFactory names).
    single { SyncManager() }
    single { RestaurantViewModel(get(), get()) }
}
