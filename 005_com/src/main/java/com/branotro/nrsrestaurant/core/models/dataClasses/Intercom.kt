/*
 * Models a cashier's chat message with a timestamp and turns it into a high-priority Firebase
 * multicast message. The message's JSON form goes in the "chat" data field, and each entry of the
 * passed list is added as a token.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.google.firebase.messaging.AndroidConfig
import com.google.firebase.messaging.MulticastMessage
import com.branotro.nrsrestaurant.codec.InstantSerializer
import com.branotro.nrsrestaurant.codec.LicenceUtils
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Intercom(val cashier: Users, @Serializable(`with` = InstantSerializer::class) val date: Instant = Instant.now(), val message: String = "") {
    /**
     * Copies cashier, date and message into an IntercomView unchanged and adds the given flag,
     * which is false by default.
     */
    fun withFlag(value: Boolean = false): IntercomView = IntercomView(cashier, date, message, value)

    // The message is sent as JSON under "chat"; an empty string is sent if encoding fails.
    fun buildPayload(topics: List<String>): MulticastMessage =
        MulticastMessage.builder().setAndroidConfig(AndroidConfig.builder().setPriority(AndroidConfig.Priority.HIGH).build())
                .putData("chat", runCatching { LicenceUtils.format.encodeToString(serializer(), this) }.getOrDefault(""))
                .addAllTokens(topics)
                .build()
}
