/*
 * Creates a ProductViewModel for Koin's viewModel definition by handing it the shared
 * PosRepository from the scope. Any injection parameters are ignored.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.core.viewmodel.ProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartViewModelFactory : Function2<Scope,ParametersHolder,ProductViewModel>{
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductViewModel {
        val params = p1
        return ProductViewModel(params.get<PosRepository>())
    }

}
