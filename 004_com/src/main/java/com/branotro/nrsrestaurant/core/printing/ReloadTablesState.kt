/*
 * Forwards each run call to the order service's table reload.
 */
package com.branotro.nrsrestaurant.core.printing

@PublishedApi
internal class ReloadTablesState(
  private val orderService: OrderService
) {
    fun run() {
        orderService.reloadTables()
    }
}
