package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.c.d
import androidx.compose.b.c.s
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import com.branotro.nrsrestaurant.data.api.model.Message

/**
 * Renders the message at the given position; the index must be within the list bounds or rendering
 * throws.
 */
internal class InterComMessageLeft(
    private val messages: List<Message>,
    private val index: Int,
) {

    @Composable
    operator fun invoke(scope: s) {
        Column(
            modifier = an.a(Y.a(m_2.b, 8.dp, 2.dp)),
            verticalArrangement = d.c(),
            horizontalAlignment = androidx.compose.e.c_2.a.m()
        ) {
            br.a(
                text = messages[index].text,
                modifier = Y.a(m_2.b, vertical = 2.dp),
                textAlign = h.f()
            )
            // Formats the timestamp in the device's current time zone as 24-hour time, so 2:05 pm
            // shows as "14:05" and the date is dropped.
            br.a(
                text = OffsetDateTime.ofInstant(
                    messages[index].timestamp,
                    ZoneId.systemDefault(),
                )
                    .format(DateTimeFormatter.ofPattern("HH:mm")),
                modifier = Y.a(m_2.b, vertical = 2.dp),
                fontSize = ah.b.l().i(),
                textAlign = h.g(),
            )
        }
    }
}
