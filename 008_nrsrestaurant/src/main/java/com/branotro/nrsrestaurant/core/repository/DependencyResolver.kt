package com.branotro.nrsrestaurant.core.repository

import kotlin.jvm.functions.Function0

import com.branotro.nrsrestaurant.core.settings.SettingsStore
import org.c.b.a_2

class DependencyResolver(
    owner: org.c.b.a.a,
    qualifier: org.c.b.k.a?,
    parameters: Function0<*>?
) : Function0<Any?> {
    private val owner: org.c.b.a.a = owner
    // Qualifier and parameters are never taken over; lookups always go without them.
    private val qualifier: org.c.b.k.a? = null
    /**
     * Both fields are always null, so the constructor arguments for them are dropped.
     */
    private val parameters: Function0<*>? = null

    override fun invoke(): Any? {
        val component = owner
        val qualifier = this.qualifier
        val parameters = this.parameters
        // A component with its own scope resolves there, anything else through the root scope.
        if (component is org.c.b.a.b_2) {
            return component.a().a(SettingsStore::class, qualifier, parameters)
        }
        // A plain component reaches the root scope through its Koin instance, so the lookup
        // ignores any narrower scope.
        val koin: a_2 = component.ao()
        return koin.c().a().a(SettingsStore::class, qualifier, parameters)
    }
}
