package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.parseError
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.getString

/**
 * Sends the confirm of the receipt-cancel dialog (ui/CancelReceiptDialogContent) to the cash
 * register: action 0 carries the receipt number typed in the dialog as [text], action 1 the picked
 * entry as [number]. The command is the cancel command `q/` with the action and its value as
 * fields, e.g. "q/0/125//" or "q/1//3/" (the same command as 008 server/ServerInitAction
 * sendAction); an ECR error in the reply is thrown with its text.
 */
suspend fun SyncManager.runAction(action: Int, text: String?, number: Int?) {
    mutex.withLock {
        val command = "q/%d/%s/%s/".format(action, text ?: "", number?.toString() ?: "")
        parseError(sendCommand(buildFrame(command)) { it })?.let {
            throw Exception(getString(it.message))
        }
    }
}
