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
 * Same layout as the left-side message except that the time line gets one extra modifier; the
 * index must be within the list bounds.
 */
internal class InterComMessageRight(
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
                textAlign = h.f(),
            )
            // Uses the device's time zone and a 24-hour pattern, for example "09:30"; changing the
            // zone setting changes the shown time.
            br.a(
                text = OffsetDateTime.ofInstant(
                    messages[index].timestamp,
                    ZoneId.systemDefault(),
                )
                    .format(DateTimeFormatter.ofPattern("HH:mm")),
                modifier = Y.a(m_2.b, vertical = 2.dp).a(androidx.compose.e.c_2.a.o()),
                fontSize = ah.b.l().i(),
                textAlign = h.g(),
            )
        }
    }
}
