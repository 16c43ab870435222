/*
 * Suspend lambda whose result always equals its Boolean argument, never actually suspending.
 */
package com.branotro.nrsrestaurant.server

internal val booleanReturn: suspend (Boolean) -> Boolean = { it }
