/*
 * Builds a Koin module of factory definitions, so each lookup creates a new instance of the
 * requested type.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.plu.PluProvider
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.core.time.TimeStateProvider
import com.branotro.nrsrestaurant.database.EntityService
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.SecondService
import com.branotro.nrsrestaurant.database.SyncHelper
import org.koin.dsl.module

fun createAppModule() = module {
    factory { FirstService() }
    factory { SecondService() }
    // SyncHelper is named without a constructor call, so this factory returns the same single
    // object on every lookup.
    factory { SyncHelper }
    factory {
        // PluProvider must be declared in another loaded module, or resolving EntityService fails.
        EntityService(get<PluProvider>())
    }
    factory { TimeStateProvider() }
    // The licence clock the repository injects (004 core/time).
    factory { AthensTimeSource() }
}
