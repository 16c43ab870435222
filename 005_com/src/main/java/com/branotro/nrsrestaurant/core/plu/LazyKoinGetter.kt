/*
 * Looks up a TimeStateProvider in Koin each time it is invoked and returns it untyped, so it fits
 * anywhere a zero-argument function is expected. A component with its own scope is resolved from
 * that scope, and any other component is resolved from the root scope.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.time.TimeStateProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class LazyKoinGetter(
    private val scope: KoinComponent,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
) : Function0<Any?> {
    // Qualifier and parameters are not forwarded; the lookup always uses null for both.
    private val qualifier: Qualifier? = null
    private val parameters: (() -> ParametersHolder)? = null

    override fun invoke(): Any? {
        return when (val scopeImpl = scope) {
            is KoinScopeComponent -> {
                scopeImpl.scope
                    .get(TimeStateProvider::class, qualifier, parameters)
            }
            else -> {
                // A plain KoinComponent has no scope of its own, so the root scope is the only one
                // it can reach.
                scopeImpl.getKoin()
                    .scopeRegistry
                    .rootScope
                    .get(TimeStateProvider::class, qualifier, parameters)
            }
        }
    }
}
