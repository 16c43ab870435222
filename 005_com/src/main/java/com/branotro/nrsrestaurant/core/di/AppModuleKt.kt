/*
 * Starts the global Koin container, runs the caller's declaration first, then loads the app and
 * core modules and returns the resulting Koin instance.
 */
package com.branotro.nrsrestaurant.core.di

import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

class AppInitializer {
    /**
     * startKoin allows only one global context per process, so a second call fails while the first
     * is still running.
     */
    fun createApp(declaration: KoinAppDeclaration = {}): Koin =
      startKoin {
          declaration()

          modules(
              listOf(
                  createAppModule(),
                  createCoreModule()
              )
          )
      }.koin
}
