/*
 * Creates a TableOperations per ViewModel owner, injecting the shared PosRepository resolved from
 * the Koin scope. Injection parameters are ignored.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.core.viewmodel.TableOperations
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory : Function2<Scope, ParametersHolder, TableOperations>{
    override fun invoke(p1: Scope, p2: ParametersHolder): TableOperations {
        val params = p1
        return TableOperations(params.get<PosRepository>())
    }

}
