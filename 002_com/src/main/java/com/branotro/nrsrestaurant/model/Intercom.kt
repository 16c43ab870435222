/*
 * Holds a cashier's chat message. It turns into an IntercomView with a seen flag for display, or
 * into a high-priority push message for the given device tokens.
 */
package com.branotro.nrsrestaurant.model

import java.time.Instant

import com.google.firebase.messaging.AndroidConfig
import com.google.firebase.messaging.MulticastMessage
import com.branotro.nrsrestaurant.common.InstantSerializer
import com.branotro.nrsrestaurant.common.serializersModule as json
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
data class Intercom(
    val cashier: User,
    @Serializable(with = InstantSerializer::class)
    val date: Instant = Instant.now(),
    val message: String = ""
) {
    fun toIntercomView(seen: Boolean = false) = IntercomView(
        cashier,
        date,
        message,
        seen
    )

    /**
     * The whole object is encoded as JSON under the "chat" data key. If encoding throws, that key
     * carries an empty string and the message is still built.
     */
    fun toMessage(to: List<String>): MulticastMessage {
        return MulticastMessage.builder()
            .setAndroidConfig(
                AndroidConfig.builder().setPriority(AndroidConfig.Priority.HIGH).build()
            )
            .putData(
                "chat",
                kotlin.runCatching { json.encodeToString(this@Intercom) }
                    .getOrElse { "" }
            )
            .addAllTokens(to)
            .build()
    }
}
