/*
 * Draws one row of a lazy list of queues. The invoke operator takes an index into queueList and
 * renders a draggable card whose six columns show the 1-based position, client name, address,
 * price total, queue date and a live elapsed-time clock. The clock text is kept in remembered
 * state keyed by the queue date. An effect rewrites that text through TimeTextUpdater each time
 * the shared clockTime value changes. Tapping the card runs PaymentRouteAction. The card's
 * onDismissToStart content is QueueRowActions, which receives the card's shown state and sets it
 * to false after printing or editing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.DraggableCard
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.printing.PosViewModel
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class QueueListItem(
    private val queueList:List<Queues>,
    private val clockTime: State<Instant>,
    private val controller: PosViewModel,
    private val scope: CoroutineScope,
    private val pendingAction: MutableState<Any?>,
    private val isOpen: State<Boolean>,
    private val flag: MutableState<Boolean>,
    private val message: MutableState<String>
) {
    /**
     * Expects index to lie within queueList's bounds; an index outside them throws at the lookup
     * below.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val queues = queueList[index]
        // Keyed on the date so a row reused for a different queue does not keep another queue's
        // elapsed time; "00:00:00" shows until the effect first runs.
        val clockTexts = remember(queues.date) {
            mutableStateOf("00:00:00")
        }
        // Restarts on every new clockTime value as well as on a date change. The body does not
        // suspend, so each run finishes at once after recomputing the text.
        LaunchedEffect (
            queues.date, clockTime.value
        ) {
            TimeTextUpdater(queues, clockTime, clockTexts)
        }
        DraggableCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .heightIn(min = 48.dp)
                .clickable {
                    // PaymentRouteAction(...) builds an action that the trailing () runs; the edit
                    // button in QueueRowActions does the same, so tap and edit reach one route.
                    PaymentRouteAction(queues, controller)()
                },
            languageDirection = LayoutDirection.Rtl,
            onDismissToStart = {d ->
                QueueRowActions(
                    controller = controller,
                    queue = queues,
                    shown = d
                )
            }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each line total is rounded to 2 places with HALF_UP before it is added, so two
                // lines of 0.005 sum to 0.02, not to the rounded raw sum of 0.01. With no retail
                // displays the fold returns its seed, shown as "0".
                val sum = queues.retailDisplays
                    .fold(BigDecimal.valueOf(0)) { acc, i: RetailDisplay ->
                        acc.add(i.totalPrice.setScale(2, RoundingMode.HALF_UP))
                    }
                // Weight, colour and alignment below are chosen by position, so this order must
                // stay: 0 is the index, 5 the clock. The date is read as epoch milliseconds and
                // always shown in Europe/Athens time, whatever the device zone is.
                listOf(
                    index.plus(1).toString(),
                    queues.client.name,
                    queues.client.address.let{ if (it.isBlank()) "-" else it},
                    sum.toString(),
                    OffsetDateTime.ofInstant(Instant.ofEpochMilli(queues.date), ZoneId.of("Europe/Athens"))
                        .format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
                    clockTexts.value
                ).forEachIndexed { column, cell ->
                    Text(
                        text = cell,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(
                                when(column) {
                                    // Weights are relative within the Row: they sum to 2.2, so the
                                    // name gets 0.6/2.2 ≈ 27% of the width and the index about 5%.
                                    0 -> 0.1F
                                    1 -> 0.6F
                                    2 -> 0.6F
                                    3 -> 0.2F
                                    4 -> 0.4F
                                    else -> 0.3F
                                }
                            ),
                        color = if (column == 5)
                            AppColors.accent
                        else
                            MaterialTheme.colorScheme.onSurface,
                        fontWeight = if (column == 5)
                            FontWeight.Bold
                        else
                            FontWeight.Normal,
                        textAlign = if (column == 0)
                            TextAlign.Center
                        else
                            TextAlign.Start
                    )
                }
            }
        }
    }

}

/**
 * The actions a row shows once swiped toward the start: print the queue on its printers, or open
 * it for editing and payment (the same route as a tap).
 */
@Composable
private fun QueueRowActions(controller: PosViewModel, queue: Queues, shown: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Printing is handed to the view model, then shown, the state the card passed in, is set
        // to false.
        IconButton(onClick = { controller.printToPrinters(queue); shown.value = false }) {
            Icon(Icons.Filled.Print, contentDescription = "print")
        }
        IconButton(onClick = { PaymentRouteAction(queue, controller)(); shown.value = false }) {
            Icon(Icons.Filled.Edit, contentDescription = "edit")
        }
    }
}

/** Writes the time elapsed since the queue was taken as HH:mm:ss, e.g. "00:12:05". */
private fun TimeTextUpdater(queues: Queues, clockTime: State<Instant>, clockTexts: MutableState<String>) {
    // The millisecond difference is truncated to whole seconds. A clock earlier than the queue
    // date gives a negative value, which is clamped to 0 and shown as 00:00:00.
    val seconds = ((clockTime.value.toEpochMilli() - queues.date) / 1000).coerceAtLeast(0)
    // Hours do not wrap at 24: 90061 seconds gives 25:01:01.
    clockTexts.value = "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
