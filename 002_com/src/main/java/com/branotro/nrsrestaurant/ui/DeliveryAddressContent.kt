/*
 * Renders one full-width row, padded by 8 dp, with a client's name, first address and a phone
 * number as three weighted text cells. A blank or missing value shows as "-".
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope as s
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.text.style.TextAlign as h
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.Clients

internal class DeliveryAddressContent(
    private val order: Clients
) {

    @Composable 
    operator fun invoke(scope: s) {
        val rowModifier = m_2.fillMaxWidth(
                ).padding(
                8.0f.dp
        )
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0..2) {
                val text = when (i) {
                    0 -> order.name.ifBlank { "-" }
                    // Only the first address entry is used. An empty list, a null address or a
                    // blank one all yield "-".
                    1 -> order.addressList.getOrNull(0)?.address?.ifBlank { "-" } ?: "-"
                    else -> order.phone1.ifBlank { order.phone2.ifBlank { "-" } }
                }
                val cellModifier = m_2.fillMaxWidth(
                )
                // Weights are relative shares of the row width. With 0.4, 0.4 and 0.3, the name
                // and the address each get 4/11 and the phone gets 3/11.
                val weight = when (i) {
                    0 -> 0.4f
                    1 -> 0.4f
                    else -> 0.3f
                }
                val weightedModifier = cellModifier.weight(weight)
                var align = h.Start
                // The name cell stays start-aligned, while the address and phone cells are
                // centered.
                if (i != 0) align = h.Center
                Text(
                    text, weightedModifier,
                        textAlign = align
                )
            }
        }
    }
}
