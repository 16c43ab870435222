/*
 * Builds a suspend block that pops the controller's back stack and returns whether anything was
 * popped.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

fun CheckEmptyCoroutine(source: NavHostController): suspend CoroutineScope.() -> Boolean = {
    source.popBackStack()
}
