/*
 * Creates a CartController per ViewModel owner. It wires in the shared PosRepository, ServerInit
 * and ScaleReader singletons resolved from the Koin scope; injection parameters are ignored.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.core.viewmodel.CartController
import com.branotro.nrsrestaurant.server.ServerInit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenModelFactory : Function2<Scope, ParametersHolder, CartController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CartController {
        val params = p1
        // ScaleReader itself needs PosRepository, so PosRepository is created first if it does not
        // exist yet.
        return CartController(params.get<PosRepository>(),params.get<ServerInit>(),params.get<ScaleReader>())

    }
}
