package com.branotro.nrsrestaurant.core.startup

import com.branotro.nrsrestaurant.core.di.AppInitializer

/**
 * Work that runs once, before the first window: the Koin container with the program's modules.
 * The database, the server and the view models are created from it when the window first asks.
 */
class ApplicationStarter {
    fun start() {
        AppInitializer().createApp()
    }
}
