/*
 * Creates a SettingsViewModel for each ViewModel owner. It takes the shared PosRepository and
 * ServerInit singletons plus a SecondService, all resolved from the Koin scope. Injection
 * parameters are unused.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.core.viewmodel.SettingsViewModel
import com.branotro.nrsrestaurant.database.SecondService
import com.branotro.nrsrestaurant.server.ServerInit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsViewModel {
        val params = p1
        // SecondService has no definition in the core module, so another loaded module must
        // provide it or this get fails.
        return SettingsViewModel(params.get<PosRepository>(),params.get<ServerInit>(),params.get<
                SecondService
                >())
    }
}
