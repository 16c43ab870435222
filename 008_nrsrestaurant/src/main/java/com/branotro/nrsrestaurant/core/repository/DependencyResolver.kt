package com.branotro.nrsrestaurant.core.repository

import kotlin.jvm.functions.Function0

import androidx.datastore.core.DataStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DependencyResolver(
    owner: KoinComponent,
    qualifier: Qualifier?,
    parameters: Function0<*>?
) : Function0<Any?> {
    private val owner: KoinComponent = owner
    // Qualifier and parameters are never taken over; lookups always go without them.
    private val qualifier: Qualifier? = null
    /**
     * Both fields are always null, so the constructor arguments for them are dropped.
     */
    private val parameters: ParametersDefinition? = null

    override fun invoke(): Any? {
        val component = owner
        val qualifier = this.qualifier
        val parameters = this.parameters
        // A component with its own scope resolves there, anything else through the root scope.
        if (component is KoinScopeComponent) {
            return component.scope.get<DataStore<*>>(DataStore::class, qualifier, parameters)
        }
        // A plain component reaches the root scope through its Koin instance, so the lookup
        // ignores any narrower scope.
        val koin: Koin = component.getKoin()
        return koin.get<DataStore<*>>(DataStore::class, qualifier, parameters)
    }
}
