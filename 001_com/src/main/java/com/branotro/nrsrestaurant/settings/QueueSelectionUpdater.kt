package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel

// Actualiza la selección de cola según la zona: fuera del centro la asigna; en el centro la borra si era esta cola.
fun QueueSelectionUpdater(zone: Alignment, queueManager: PaymentViewModel, queue: Queues) {
    if (zone != Alignment.Center) {
        // A new zone replaces any previous selection, even one for another queue.
        queueManager.selection = zone to queue.id
    } else if (queueManager.selection?.second == queue.id) {
        queueManager.selection = null
    }
}
