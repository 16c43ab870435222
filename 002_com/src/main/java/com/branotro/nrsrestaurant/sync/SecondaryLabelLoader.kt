package com.branotro.nrsrestaurant.sync

import androidx.compose.d.ba
import app.shared.generated.resources.Res
import app.shared.generated.resources.addresses_headers_secondary

/**
 * Loads the secondary address header string and passes it to this receiver.
 */
internal suspend fun ba.secondaryLabelLoader() {
    val string = org.jetbrains.a.a.a(Res.string.addresses_headers_secondary)
    a(string)
}
