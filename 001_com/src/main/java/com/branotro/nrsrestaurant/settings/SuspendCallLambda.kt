/*
 * Suspend function object that removes the captured category name from the order repository it is
 * invoked with.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.search.OrderRepository

private class SuspendCallLambda(
    private val categoryName: String
) : suspend (OrderRepository) -> Unit {
    override suspend fun invoke(repository: OrderRepository) {
        repository.removeCategory(categoryName)
    }
}
