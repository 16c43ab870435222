/*
 * Suspending identity function that returns the Boolean flag it receives, unchanged.
 */
package com.branotro.nrsrestaurant.viewmodel

val FlagPassLambdaJ: suspend (Boolean) -> Boolean = { it }
