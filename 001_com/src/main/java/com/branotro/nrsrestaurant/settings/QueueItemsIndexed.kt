/*
 * Renders one row of a lazy queue list, picked by index from queueList. Each row keeps its own
 * timer text, remembered per queue date, and hands it with the shared clock to QueueTimeUpdater;
 * QueueRowContent then displays that text. The row sits in a swipeable QueueRowContentHost whose
 * background holds QueueDialogButtons and whose click runs QueuePaymentAction. highlight and
 * selectedRow are only passed through to the dialog buttons.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.QueueRowContentHost
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import java.time.Instant

@Suppress("FunctionName")
class QueueItemsIndexed(
    private val queueList: List<Queues>,
    private val clock: State<Instant>,
    private val viewModel: PaymentViewModel,
    private val highlight: State<Users?>,
    private val selectedRow: MutableState<Queues?>,
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val data = queueList[index]
        val queues = data
        val queueTime = queues.date
        // Keyed on the queue's date, so a row reused for a different queue starts again from the
        // zeroed text instead of showing the old timer.
        val timerText = remember(queueTime) {
            mutableStateOf(
                value = "00:00:00",
            )
        }
        val clockKeyPart = readInstant(
            clock,
        )
        // Because the key includes the clock reading, QueueTimeUpdater is removed and rebuilt on
        // each tick of the clock, and also when the date changes.
        key(queueTime, clockKeyPart) {
            QueueTimeUpdater(
                queues,
                clock,
                timerText,
            )
        }
        val backgroundColor = MaterialTheme.colorScheme.surfaceContainerHigh
        val colors: CardColors = CardDefaults.cardColors(
            backgroundColor,
        )
        // The stored anchor applies only to the queue it was recorded for
        val alignment = (if (viewModel.selectedQueueAnchor()?.second == queues.id) {
            // If the stored pair matches but its first element is null, the trailing elvis still
            // yields Alignment.Center.
            viewModel.selectedQueueAnchor()?.first
        } else {
            Alignment.Center
        }) ?: Alignment.Center
        // Swiping goes right to left, and the anchor the host reports is passed on to
        // QueueRowContent, which reacts to it.
        QueueRowContentHost(
            modifier = Modifier.height(
                IntrinsicSize.Max,
            ).fillMaxWidth(),
            swipeDirection = SwipeDirection.RightToLeft,
            backgroundContent = {
                QueueDialogButtons(viewModel, queues, highlight, selectedRow)
            },
            colors = colors,
            initialAnchor = alignment,
            onClick = {
                QueuePaymentAction(queues, viewModel)()
            },
        ) { anchor ->
            QueueRowContent(viewModel, queues, index, timerText)(this, anchor)
        }
    }
}

// The clock's current reading (the timer text follows it).
private fun readInstant(clock: State<Instant>): Instant = clock.value
