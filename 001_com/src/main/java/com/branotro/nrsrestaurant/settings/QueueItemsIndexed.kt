package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.W
import androidx.compose.b.d.Y
import androidx.compose.b.d.aE
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.m
import androidx.compose.material3.n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.QueueRowContentHost
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

@Suppress("FunctionName")
class QueueItemsIndexed(
    private val queueList: List<Queues>,
    private val clock: State<*>,
    private val viewModel: PaymentViewModel,
    private val highlight: State<*>,
    private val selectedRow: MutableState<*>,
) {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if the index is outside the list captured at construction.
        val data = queueList[index]
        val queues = data
        val queueTime = queues.timestamp
        // The timer text is reset to zero only when the queue's timestamp changes, not on every
        // recomposition.
        val timerText = remember(queueTime) {
            mutableStateOf(
                value = "00:00:00",
            )
        }
        // The clock reading is part of the effect key, so the timer update restarts on each clock
        // tick as well as on a new timestamp.
        val clockKeyPart = QueueDialogHelpers.readInstant(
            clock,
        )
        LaunchedEffect(queueTime, clockKeyPart) {
            QueueTimeUpdater(
                queues,
                clock,
                timerText,
            )
        }
        val backgroundColor = MaterialTheme.colorScheme.F()
        val colors: m = n.b(
            backgroundColor,
        )
        // The stored anchor applies only to the queue it was recorded for
        val alignment = (if (viewModel.selectedQueueAnchor()?.second == queues.id) {
            viewModel.selectedQueueAnchor()?.first
        } else {
            Alignment.Center
        }) ?: Alignment.Center
        QueueRowContentHost(
            modifier = W.b(
                aE.a(Modifier),
                Y.b,
            ),
            swipeDirection = SwipeDirection.RightToLeft,
            backgroundContent = {
                QueueRowBackground(viewModel, queues, highlight, selectedRow)
            },
            colors = colors,
            initialAnchor = alignment,
            onClick = {
                onQueueRowClick(queues, viewModel)
            },
        ) { anchor ->
            QueueRowContent(viewModel, queues, index, timerText)(this, anchor)
        }
    }
}
