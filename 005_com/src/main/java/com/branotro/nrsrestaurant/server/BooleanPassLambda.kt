/*
 * Yields the same Boolean it receives; calling it requires a suspending context.
 */
package com.branotro.nrsrestaurant.server

internal val booleanPass: suspend (Boolean) -> Boolean = { it }
