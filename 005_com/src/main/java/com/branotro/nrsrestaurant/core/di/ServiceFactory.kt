/*
 * Creates the app-wide PosViewModel singleton from the shared PosRepository and ServerInit plus a
 * SyncHelper, all resolved from the Koin scope. Injection parameters are ignored.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.core.viewmodel.PosViewModel
import com.branotro.nrsrestaurant.database.SyncHelper
import com.branotro.nrsrestaurant.server.ServerInit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory() : Function2<Scope, ParametersHolder, PosViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PosViewModel {
        val params = p1
        // SyncHelper has no definition in the core module, so another loaded module must supply
        // it.
        return PosViewModel(params.get<PosRepository>(),params.get<ServerInit>(),params.get<SyncHelper>())
    }
}
