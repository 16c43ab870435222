package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Résout [RestaurantViewModel] depuis le scope du composant, sinon depuis le scope racine. Le qualificateur et les paramètres reçus ne sont pas transmis. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class RestaurantViewModelProvider(
    private val scope: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> RestaurantViewModel {
    override fun invoke(): RestaurantViewModel {
        // A b_2 scope is asked directly. Any other scope falls back through w() to its root.
        val instance = when (scope) {
            is KoinScopeComponent -> scope.scope
            else -> scope.getKoin().scopeRegistry.rootScope
        }
        // The qualifier and parameters are always passed as null, so the constructor arguments
        // never reach the lookup.
        return instance.get(RestaurantViewModel::class, null, null)
    }
}
