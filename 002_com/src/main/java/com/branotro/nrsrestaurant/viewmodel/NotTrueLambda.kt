/*
 * Suspending check that returns true for false or null, and false only for true.
 */
package com.branotro.nrsrestaurant.viewmodel

val NotTrueLambda: suspend (Boolean?) -> Boolean = { it != true }
