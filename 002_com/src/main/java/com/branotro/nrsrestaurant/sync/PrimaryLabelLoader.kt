package com.branotro.nrsrestaurant.sync

import androidx.compose.d.ba
import app.shared.generated.resources.Res
import app.shared.generated.resources.addresses_headers_primary

/**
 * Loads the primary address header string and passes it to this receiver.
 */
internal suspend fun ba.primaryLabelLoader() {
    val string = org.jetbrains.a.a.a(Res.string.addresses_headers_primary)
    a(string)
}
