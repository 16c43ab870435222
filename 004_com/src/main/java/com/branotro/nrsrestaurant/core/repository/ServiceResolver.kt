/*
 * Resolves an AthensTimeSource from Koin each time it is invoked, so it can serve as a lazy
 * supplier. Components with their own scope resolve from that scope; others fall back to the
 * global Koin container.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ServiceResolver(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?
) : () -> AthensTimeSource {

    // The given qualifier and parameters are not kept; resolution always runs without them.
    private val qualifier: Qualifier? = null
    private val parameters: (() -> ParametersHolder)? = null

    /**
     * No caching here: every call does a fresh lookup, so whether the same instance comes back
     * depends on how the definition is declared.
     */
    override fun invoke(): AthensTimeSource {
        // The scope check must come first because a KoinScopeComponent is also a KoinComponent.
        return when (component) {
            is KoinScopeComponent -> component.scope.get<AthensTimeSource>(qualifier = qualifier, parameters = parameters)
            else -> component.getKoin().get<AthensTimeSource>(qualifier = qualifier, parameters = parameters)
        }
    }
}
