/*
 * Reports whether a licence's signature equals one fixed text; a null licence gives false.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData

internal class LicenceAuthorCheck {

    suspend operator fun invoke(licence: LicenceData?): Boolean =
        licence?.signature == "Made by Sample Vendor"
}
