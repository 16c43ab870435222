package com.branotro.nrsrestaurant.pricelookup

/** Row of the settings query that reads the last licence/sync timestamp (epoch ms). */
data class TimestampHolder(val timestamp: Long?)

/** Row of a query that reads one name column. */
data class NameHolder(val name: String)
