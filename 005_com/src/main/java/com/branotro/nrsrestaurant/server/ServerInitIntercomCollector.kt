/*
 * Sends each non-null intercom value to devices through Firebase Cloud Messaging. The intercom is
 * encoded to JSON with the LicenceUtils format. A non-blank result is combined with "chat" and the
 * device tokens by createPolicy, and the result is sent with sendEachForMulticast.
 */
package com.branotro.nrsrestaurant.server

import com.google.firebase.messaging.FirebaseMessaging
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.encodeToString

/**
 * A null intercom returns at once, so no message is built or sent.
 */
internal fun ServerInit.intercomCollector(): FlowCollector<Intercom?> = FlowCollector { intercom ->

    intercom ?: return@FlowCollector

    deviceTokens().let { deviceKey ->

        // An intercom that cannot be encoded becomes an empty string and is not sent.
        val intercomAsJson = runCatching {
            val json = LicenceUtils.getFormat()
            json.encodeToString(intercom)
        }.getOrDefault("")
        val policy = intercomAsJson.takeIf { !it.isBlank() }

        if (policy != null) {
            FirebaseMessaging.getInstance().apply {
                sendEachForMulticast(
                    LicenceUtils.createPolicy(policy, "chat", deviceKey)
                )
            }
        }
    }
}
