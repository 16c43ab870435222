/*
 * Holds one time snapshot: local instant, optional network-synchronized instant, and a flag.
 */
package com.branotro.nrsrestaurant.core.time

import java.time.Instant

data class TimeState(
    val localEpoch: Instant,
    val synchronizedEpoch: Instant?,
    val synchronizationEnabled: Boolean,
)
