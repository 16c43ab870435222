package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData

/** The licence kept in Settings.licenseKey, read back (encrypted or plain JSON); null if it can't be read. */
fun decodeLicenceData(raw: String): LicenceData? = LicenceUtils.decodeLicence(raw)
