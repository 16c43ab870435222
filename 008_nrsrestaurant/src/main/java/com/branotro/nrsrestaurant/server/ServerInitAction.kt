package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.data.encodeCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Sends the confirm of the receipt-cancel dialog to the ECR (007 ui/SendStateCommand and
 * SendCounterCommand; the same dialog in 002 ui/CancelReceiptDialogContent): action 0 carries the
 * receipt number typed in the dialog as [text], action 1 the picked entry as [number]. The command
 * is the cancel command `q/` with the action and its value as fields, e.g. "q/0/125//" or
 * "q/1//3/"; an ECR error in the reply is thrown with its text.
 */
suspend fun ServerInit.sendAction(action: Int, text: String?, number: Int?) {
    // Held like every other ECR command, so it never interleaves with a handheld's request.
    mutex.withLock {
        printerReady().first { it }
        val command = "q/%d/%s/%s/".format(action, text ?: "", number?.toString() ?: "")
        checkResponse(sendCommand(encodeCommand(command)) { it })
    }
}
