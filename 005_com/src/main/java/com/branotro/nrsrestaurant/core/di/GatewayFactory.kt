/*
 * Builds the singleton ScaleReader from the shared PosRepository found in the Koin scope.
 * Parameters supplied at injection are ignored.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.plu.PosRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GatewayFactory() : Function2<Scope, ParametersHolder, ScaleReader> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScaleReader {
      val params = p1
        return ScaleReader(params.get<PosRepository>())
    }
}
