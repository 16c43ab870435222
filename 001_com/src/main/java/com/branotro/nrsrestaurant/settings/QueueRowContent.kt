/*
 * Renders one queue entry as a six-column row of text and starts a coroutine that calls
 * QueueSelectionUpdater with the row's alignment, view model and queue. A single loop builds every
 * cell. Its index picks the cell's text, weight, color, font weight and alignment through parallel
 * when branches, so each column's settings sit at the same index in every branch. The last cell
 * reads the timerText state, so writes to it elsewhere recompose the row.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.ui.AppColors
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import java.math.RoundingMode
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Keeps its inputs fixed for the instance; invoke is called as a composable with a RowScope and an
 * alignment.
 */
@Suppress("FunctionName")
internal class QueueRowContent(
    private val viewModel: PaymentViewModel,
    private val queues: Queues,
    private val index: Int,
    private val timerText: MutableState<String>,
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        scope: RowScope,
        alignment: Alignment,
    ) {
        // Keyed on alignment, the effect is cancelled and relaunched only when a different
        // alignment arrives, not when the queue or index changes.
        LaunchedEffect(alignment) {
            QueueSelectionUpdater(
                alignment,
                viewModel,
                queues,
            )
        }
        // 0b1000 gives 8 dp of padding on every side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(0b1000.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            repeat(times = 6) {
                Text(
                    text = when (it) {
                        // Adds one, so the first row shows 1 rather than 0.
                        0 -> {
                            (index + 0b1).toString()
                        }

                        1 -> {
                            queues.client.name
                        }

                        2 -> {
                            // Blank or whitespace-only comments show as a dash.
                            queues.comment.ifBlank { "-" }
                        }

                        3 -> {
                            // Each item price is rounded to 2 places with HALF_UP before it is
                            // added, so 1.005 and 2.004 give 1.01 + 2.00 = 3.01; an empty list
                            // shows 0.
                            var total = 0x0.toBigDecimal()
                            for (item in queues.retailDisplays) {
                                val itemValue = item.totalPrice
                                total += itemValue.setScale(0b10, RoundingMode.HALF_UP)
                            }
                            total.toString()
                        }

                        4 -> {
                            // queues.date is read as epoch milliseconds and shown in Athens local
                            // time, so 0 becomes 01/01/1970 02:00.
                            OffsetDateTime.ofInstant(
                                Instant.ofEpochMilli(queues.date),
                                ZoneId.of("Europe/Athens"),
                            ).format(
                                DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"),
                            )
                        }

                        else -> {
                            timerText.value
                        }
                    },
                    modifier = Modifier.weight(
                        when (it) {
                            // The weights sum to 2.2, so this column takes about 4.5% of the width
                            // and the name and comment columns about 27% each.
                            0 -> {
                                0.1.toFloat()
                            }

                            1 -> {
                                0.6.toFloat()
                            }

                            2 -> {
                                0.6.toFloat()
                            }

                            3 -> {
                                0.2.toFloat()
                            }

                            4 -> {
                                0.4.toFloat()
                            }

                            else -> {
                                0.3.toFloat()
                            }
                        },
                    ),
                    color = if (it == 5) {
                        // Only the timer cell, index 5, gets this color and a bold weight.
                        AppColors.lightOnTertiary
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    fontWeight = if (it == 5) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    },
                    textAlign = if (it == 0) {
                        // The row number is start-aligned; every other cell is centered.
                        TextAlign.Start
                    } else {
                        TextAlign.Center
                    },
                )
            }
        }
    }
}
