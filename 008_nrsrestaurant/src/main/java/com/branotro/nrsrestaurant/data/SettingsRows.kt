package com.branotro.nrsrestaurant.data

/** One row of `SELECT exportBackupPath FROM Settings`: the column may be NULL. */
data class GetExportPath(val exportBackupPath: String?)

/** One row of `SELECT licenseKey FROM Settings`: the column may be NULL. */
data class GetLicenseKey(val licenseKey: String?)
