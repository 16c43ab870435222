package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import org.d.b.a.b_2

/** Résout [RestaurantViewModel] depuis le scope du composant, sinon depuis le scope racine. Le qualificateur et les paramètres reçus ne sont pas transmis. */
class RestaurantViewModelProvider(
    private val scope: org.d.b.a.a,
    qualifier: org.d.b.j.a?,
    parameters: (() -> Any?)?
) : () -> RestaurantViewModel {
    override fun invoke(): RestaurantViewModel {
        // A b_2 scope is asked directly. Any other scope falls back through w() to its root.
        val instance = when (scope) {
            is b_2 -> scope.a()
            else -> scope.w().a().a()
        }
        // The qualifier and parameters are always passed as null, so the constructor arguments
        // never reach the lookup.
        return instance.a(RestaurantViewModel::class, null, null)
    }
}
