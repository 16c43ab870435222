/*
 * Returns its Boolean argument unchanged; nothing in its body suspends.
 */
package com.branotro.nrsrestaurant.core.printing

internal suspend fun BooleanPassthroughA(value: Boolean): Boolean = value
