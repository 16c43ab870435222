/*
 * Sends one more than the counter's value to setCodeC as text, e.g. 5 becomes "6"; the counter
 * itself is not changed here.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableIntState
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository

internal suspend inline fun RestaurantRepository.IncrementCounter(counter: MutableIntState) {
    setCodeC((counter.intValue + 1).toString())
}
