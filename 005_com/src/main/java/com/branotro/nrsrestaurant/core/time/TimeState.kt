/*
 * Pairs the local clock reading with an optional synchronized reading.
 */
package com.branotro.nrsrestaurant.core.time

import java.time.Instant

data class TimeState(
    val localEpoch: Instant,
    val synchronizedEpoch: Instant?,
)
