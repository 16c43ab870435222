package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.an
import androidx.compose.d.q_2
import androidx.compose.d.y.g
import androidx.compose.material3.aj
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

// Botones de acción de una cola.
// Muestra dos acciones sobre la cola y, si el usuario actual tiene permiso, una tercera que la selecciona.
@Composable
fun com.branotro.nrsrestaurant.settings.QueueDialogButtons(
    queueManager: PaymentViewModel,
    queue: Queues,
    currentUser: State<Users?>,
    selectedQueue: MutableState<Queues?>
) {
    val buttonModifier = an.a(q_2.b, g.c(8f))

    // Only the first button gets the 8 dp modifier; the other two use their default size and
    // padding.
    aj.a(
        onClick = { queueManager.openQueue(queue) },
        modifier = buttonModifier,
        content = ComposableSingletons_QueueDialogLayoutKt.getLambda45()
    )
    aj.a(
        onClick = { queueManager.closeQueue(queue) },
        content = ComposableSingletons_QueueDialogLayoutKt.getLambda46()
    )

    // A null current user or a false flag hides the third button; only true shows it.
    if (QueueDialogHelpers.readCurrentUser(currentUser)?.canManageQueues == true) {
        aj.a(
            onClick = { QueueDialogHelpers.writeSelectedQueue(selectedQueue, queue) },
            content = ComposableSingletons_QueueDialogLayoutKt.getLambda47()
        )
    }
}
