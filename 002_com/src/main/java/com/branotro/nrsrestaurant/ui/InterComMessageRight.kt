/*
 * Composes one chat message, picked by position from a shared list, as a full-width column. Its
 * body text starts at the left edge, while its smaller timestamp is pushed to the right edge,
 * which is the only layout difference from the left-hand variant.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.IntercomView
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * index must be a valid position in messages, or the lookup throws during composition.
 */
internal class InterComMessageRight(
    private val messages: List<IntercomView>,
    private val index: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(8.dp, 2.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = messages[index].message,
                modifier = Modifier.padding(vertical = 2.dp),
                textAlign = TextAlign.Start,
            )
            Text(
                text = OffsetDateTime.ofInstant(
                    messages[index].date,
                    ZoneId.systemDefault(),
                )
                    .format(DateTimeFormatter.ofPattern("HH:mm")),
                modifier = Modifier.padding(vertical = 2.dp).align(Alignment.End),
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                textAlign = TextAlign.End,
            )
        }
    }
}
