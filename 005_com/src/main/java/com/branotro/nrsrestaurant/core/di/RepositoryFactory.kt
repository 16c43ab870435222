/*
 * Produces the single Database instance by passing a FirstService resolved from the Koin scope to
 * createDatabase. It implements the same two-argument function type as the other factories.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.clients.DataRepository as Database
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryFactory : (Scope, ParametersHolder) -> Database{
    override fun invoke(p1: Scope, p2: ParametersHolder): Database{
        val params = p1
      // FirstService is not defined in the core module, so its definition must come from another
      // loaded module.
      return createDatabase(params.get<FirstService>())
    }
}
