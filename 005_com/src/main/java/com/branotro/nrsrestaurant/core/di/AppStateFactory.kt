/*
 * Builds the single PosRepository by resolving its three collaborators from the Koin scope: the
 * Database alias, ServerInit and the preferences DataStore. PosRepository is created lazily on its
 * first request.
 */
package com.branotro.nrsrestaurant.core.di

import com.branotro.nrsrestaurant.core.plu.PosRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.branotro.nrsrestaurant.clients.DataRepository as Database
import com.branotro.nrsrestaurant.server.ServerInit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppStateFactory : Function2<Scope, ParametersHolder, PosRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PosRepository {
        val params = p1
        // The argument order must match the PosRepository constructor. Parameters passed at
        // injection time (p2) are ignored. Each get fails if its type has no definition in a
        // loaded module.
        return PosRepository(params.get<Database>(), params.get<ServerInit>(), params.get<DataStore<Preferences>>())
    }
}
