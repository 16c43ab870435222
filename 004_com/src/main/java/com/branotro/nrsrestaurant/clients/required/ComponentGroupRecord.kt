package com.branotro.nrsrestaurant.clients.required

/**
 * One (price lookup id, position) row of PriceLookupRequiredQueries.selectRequiredLookups.
 */
public data class ComponentGroupRecord(
  public val priceLookupId: Int,
  public val position: Int,
)
