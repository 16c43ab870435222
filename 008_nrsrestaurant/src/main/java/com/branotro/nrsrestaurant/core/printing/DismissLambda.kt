package com.branotro.nrsrestaurant.core.printing

import androidx.navigation.NavHostController

/**
 * Suspends the caller until target.d() returns; adds no handling of its own.
 * (target.d() is NavHostController.popBackStack().)
 */
internal suspend fun DismissLambda(target: NavHostController) {
    target.popBackStack()
}
