package com.branotro.nrsrestaurant.queries

/**
 * Row of `SELECT licenseKey FROM Settings WHERE id = 1`: the stored licence key, null when none.
 */
data class LicenceResponse(
    val licence: String?,
) {
    fun encodedLicence(): String? = licence
}
