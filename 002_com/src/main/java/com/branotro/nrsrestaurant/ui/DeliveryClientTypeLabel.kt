package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import app.shared.generated.resources.Res
import app.shared.generated.resources.addClient
import app.shared.generated.resources.stringUnselectAll
import com.branotro.nrsrestaurant.model.Clients
import org.jetbrains.a.a.B

/**
 * Label for the delivery client field, chosen by whether a client is already set.
 */
internal class DeliveryClientTypeLabel(
    private val client: Clients,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(p1: Composer, p2: Int) {
        val label = B.a(
            if (client.clientId == 0) {
                Res.string.addClient
            } else {
                Res.string.stringUnselectAll
            },
            p1,
            0,
        )
        br.a(
            label,
            an.a(m_2.b, 0.0F, 1),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            p1,
            48,
            0,
            130556,
        )
    }
}
