/*
 * Suspending identity function that returns the Boolean flag it receives, unchanged.
 */
package com.branotro.nrsrestaurant.viewmodel

val FlagPassLambdaI: suspend (Boolean) -> Boolean = { it }
