/*
 * Supplies a suspend function that returns its Boolean argument unchanged.
 */
package com.branotro.nrsrestaurant.core.printing

fun IdentityBooleanCoroutine(): suspend (Boolean) -> Boolean = { it }
