/*
 * Turns each non-null chat value into JSON and multicasts it to the owner's current recipients as
 * a "chat" message; emit simply hands the value to publishMessage.
 */
package com.branotro.nrsrestaurant.sync

import com.google.firebase.messaging.FirebaseMessaging
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Intercom as Chat
import kotlinx.coroutines.flow.FlowCollector

/** Collecteur qui sérialise chaque [Chat] reçu et l'envoie sous forme de message « chat ». */
internal class ChatMessageCollector(private val owner: SyncManager) : FlowCollector<Chat?> {
    override suspend fun emit(value: Chat?) {
        publishMessage(value)
    }

    private fun publishMessage(chat: Chat?) {
        if (chat == null) return
        val recipients = owner.recipients
        if (recipients != null) {
            // A serialization failure becomes an empty string, which the blank check below turns
            // into no send at all.
            val payload = runCatching {
                AppUtils.json.encodeToString(Chat.serializer(), chat)
            }.getOrDefault("")
            val message = payload.takeIf { it.isNotBlank() }
            if (message != null) {
                FirebaseMessaging.getInstance().sendEachForMulticast(AppUtils.buildMessage(message, "chat", recipients))
            }
        }
    }
}
