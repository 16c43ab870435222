package com.branotro.nrsrestaurant.core.startup

import com.branotro.nrsrestaurant.core.di.AppInitializer
import com.branotro.nrsrestaurant.core.di.createScreenModule
import com.branotro.nrsrestaurant.di.createAppModule

/**
 * Work that runs once, before the first window: the Koin container with the program's modules and
 * the screens' view models (with the 002 module they are built over). The database, the server
 * and the view models are created from it when the window first asks.
 */
class ApplicationStarter {
    fun start() {
        AppInitializer().createApp {
            modules(createAppModule(), createScreenModule())
        }
    }
}
