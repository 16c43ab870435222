package com.branotro.nrsrestaurant.server

/**
 * Returns its argument unchanged, so true stays true and false stays false.
 */
internal class BooleanIdentityLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(
        flag: Boolean
    ): Boolean = flag // Returns the received value unchanged.
}
