/*
 * Returns its Boolean argument unchanged from a suspending invoke.
 */
package com.branotro.nrsrestaurant.server

class BooleanPassThrough{
    suspend fun invoke(b: Boolean) = b
}
