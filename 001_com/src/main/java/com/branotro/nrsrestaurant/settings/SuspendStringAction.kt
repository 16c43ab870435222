/*
 * Returns a suspend block that runs repository.search with the captured input.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.search.OrderRepository

internal fun SuspendStringAction(input: String): suspend (OrderRepository) -> Unit = { repository ->
    repository.search(input)
}
