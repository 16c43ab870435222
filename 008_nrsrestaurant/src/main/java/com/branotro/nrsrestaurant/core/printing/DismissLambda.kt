package com.branotro.nrsrestaurant.core.printing

import androidx.navigation.NavHostController

/**
 * Suspends the caller until target.popBackStack() returns; adds no handling of its own.
 */
internal suspend fun DismissLambda(target: NavHostController) {
    target.popBackStack()
}
