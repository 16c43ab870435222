package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.b.c.an
import androidx.compose.b.c.s
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.e.t.f
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.Clients

internal class DeliveryAddressContent(
    private val order: Clients
) {

    @Composable 
    operator fun invoke(scope: s) {
        val rowModifier = Y.a(
                an.c(
                        m_2.b
                ),
                f.c(8.0f)
        )
        Row(
            modifier = rowModifier,
            horizontalArrangement = androidx.compose.b.c.d.e(),
            verticalAlignment = androidx.compose.e.c_2.a.k()
        ) {
            // Three cells in order: client name, first address, phone.
            for (i in 0..2) {
                val text = when (i) {
                    0 -> order.clientName.ifBlank { "-" }
                    // A missing first address, a null address or a blank one all show "-".
                    1 -> order.addressList.getOrNull(0)?.address?.ifBlank { "-" } ?: "-"
                    else -> order.phone1.ifBlank { order.phone2.ifBlank { "-" } }
                }
                val cellModifier = an.a(
                        m_2.b
                )
                // Weights are 0.4, 0.4 and 0.3, so the phone cell gets 0.3 of 1.1, about 27% of
                // the width.
                val weight = when (i) {
                    0 -> 0.4f
                    1 -> 0.4f
                    else -> 0.3f
                }
                val weightedModifier = ak.a(this, cellModifier, weight)
                var align = h.f()
                // The name cell keeps the first alignment and the address and phone cells take the
                // second.
                if (i != 0) align = h.d()
                br.a(
                    text, weightedModifier,
                        textAlign = h.c(align)
                )
            }
        }
    }
}
