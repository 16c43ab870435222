/*
 * Suspends to load the localized print body text, then hands it to the controller's applyFetched.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.print_text
import org.jetbrains.compose.resources.getString

internal suspend fun PrintController.fetchText() {
    applyFetched(getString(Res.string.print_text))
}
