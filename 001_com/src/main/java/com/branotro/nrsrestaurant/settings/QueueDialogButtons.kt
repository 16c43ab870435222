/*
 * Renders the action icons for one queue without a layout container of its own, so the calling Row
 * or Column arranges them. Edit calls openQueue and Close calls closeQueue on the view model. The
 * Delete icon appears only for users allowed to delete queues.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.core.viewmodels.closeQueue
import com.branotro.nrsrestaurant.core.viewmodels.openQueue

// Botones de acción de una cola.
// Muestra dos acciones sobre la cola y, si el usuario actual tiene permiso, una tercera que la selecciona.
@Composable
fun QueueDialogButtons(
    queueManager: PaymentViewModel,
    queue: Queues,
    currentUser: State<Users?>,
    selectedQueue: MutableState<Queues?>
) {
    val buttonModifier = Modifier.padding(8.dp)

    IconButton(
        onClick = { queueManager.openQueue(queue) },
        modifier = buttonModifier,
        content = { Icon(Icons.Default.Edit, contentDescription = null) }
    )
    IconButton(
        onClick = { queueManager.closeQueue(queue) },
        content = { Icon(Icons.Default.Close, contentDescription = null) }
    )

    // A null current user makes the safe call give null, which is not equal to true, so the button
    // stays hidden. Reading the State here recomposes the buttons when the user changes.
    if (currentUser.value?.canDeleteQueue == true) {
        // Only stores this queue in selectedQueue; this composable deletes nothing itself.
        IconButton(
            onClick = { selectedQueue.value = queue },
            content = { Icon(Icons.Default.Delete, contentDescription = null) }
        )
    }
}
