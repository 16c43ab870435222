package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.c_2
import androidx.compose.b.i.v
import androidx.compose.d.ay
import androidx.compose.e.m_2
import androidx.compose.e.s.c.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.Clients

/**
 * Text field bound to the client name held in clientState.
 */
internal class DeliveryClientNameField(
    private val clientState: MutableState<Clients>,
) : Function3<c_2, Composer, Int, Unit> {
    public override fun invoke(
        p1: c_2,
        p2: Composer,
        p3: Int,
    ) {
        val value = readChoice(clientState).clientName
        val modifier = Y.a(
            an.a(m_2.b, 0.0F, 1),
            androidx.compose.e.t.f.c(1.0F),
        )
        val keyboardOptions = v(0, null, 0, p.i(), null, null, null, 119)
        // The change handler is remembered once per call site, so each recomposition reuses the
        // same lambda.
        p2.startReplaceGroup(5004770)
        var onValueChange: Any? = p2.rememberedValue()
        if (onValueChange === Composer.Empty) {
            // The lambda reads clientState when it runs rather than capturing a client, so it is
            // never stale and needs no invalidation key.
            onValueChange = { text: String ->
                val currentClient = readChoice(clientState)
                val newClient = currentClient.copy(clientName = text.uppercase())
                writeOption(clientState, newClient)
            }
            p2.updateRememberedValue(onValueChange)
        }
        p2.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        ay.a(
            value,
            onValueChange as (String) -> Unit,
            modifier,
            false,
            false,
            null,
            RetailScreenComposables.getClientNameFieldLabel(),
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            keyboardOptions,
            null,
            true,
            0,
            0,
            null,
            null,
            null,
            p2,
            1573296,
            12779520,
            0,
            8224696,
        )
    }
}
