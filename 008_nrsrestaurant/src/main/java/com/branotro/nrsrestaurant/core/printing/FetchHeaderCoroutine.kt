/*
 * Suspends to load the localized print header string, then hands it to the controller's
 * applyFetched.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.print_header
import org.jetbrains.compose.resources.getString

internal suspend fun PrintController.fetchHeader() {
    applyFetched(getString(Res.string.print_header))
}
