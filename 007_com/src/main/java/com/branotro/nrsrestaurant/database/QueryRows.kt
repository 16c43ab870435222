package com.branotro.nrsrestaurant.database

/** Row of the Settings query that selects only the licence key. */
data class LicenceKey(
    val key: String?,
)

/** Row of a query that selects only a name column. */
data class NameHolder(
    val name: String?,
)
