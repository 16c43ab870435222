package com.branotro.nrsrestaurant.clients.grouped

/**
 * One (price lookup id, position) row of PriceLookupGroupedQueries.selectGroupedLookups.
 */
public data class ComponentSetRecord(
  public val priceLookupId: Int,
  public val position: Int,
)
