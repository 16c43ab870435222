/*
 * Pops the navigation back stack and returns true only when a destination was removed.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.navigation.NavHostController

class FlagCheck(
    private val source: NavHostController
) {
    suspend operator fun invoke(): Boolean = source.popBackStack()
}
