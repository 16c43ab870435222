package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData

/**
 * Treats a licence as signed only when its signature equals a fixed string; a null licence gives
 * false.
 */
internal object LicenceSignatureCheck {
    suspend operator fun invoke(licence: LicenceData?) =
        licence?.signature == "Made by Example Software"
}
