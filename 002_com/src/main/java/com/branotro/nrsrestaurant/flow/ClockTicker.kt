/*
 * Keeps a 1/0 order flag on the owning view model in step with its queue, and drives that model's
 * clock once per second.
 */
package com.branotro.nrsrestaurant.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class ClockTicker(private val owner: RestaurantViewModel) {

    suspend fun run(scope: CoroutineScope) {
        // This collector is launched before the loop because the loop below never returns, so
        // nothing placed after it would run.
        scope.launch {
            owner.getQueuesFlow()
                .map { orders -> orders.isNotEmpty() }
                .distinctUntilChanged()
                .collectLatest { hasOrders ->
                    // 1 while there are orders, 0 otherwise
                    val code = if (hasOrders) 1 else 0
                    owner.hasOrdersFlag.update { code }
                }
        }

        owner.toggleNetworkClock()
        // The loop runs until the calling coroutine is cancelled. toggleNetworkClock is called
        // once first, then resetClock about once per second.
        while (true) {
            owner.resetClock()
            delay(1.seconds)
        }
    }
}
