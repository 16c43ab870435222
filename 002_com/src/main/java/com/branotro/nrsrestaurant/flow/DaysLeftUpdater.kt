/*
 * Publishes a days-left count taken from a stored license text. The signature is checked, the
 * payload decrypted, and its timestamp and event type parsed; the event is recorded when its
 * instant differs from the stored timestamp. Any failed check yields null, and a failed signature
 * or decryption also records an event with all nulls.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.core.models.enums.EventType
import com.branotro.nrsrestaurant.flow.ClockState as DateRecord
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first

internal class DaysLeftUpdater(
    private val owner: RestaurantViewModel,
    private val entry: DateRecord
) {

    suspend fun update() {
        owner.getDaysLeft().value = computeDaysLeft()
    }

    private suspend fun computeDaysLeft(): Long? {
        val licenseBlob = owner.getLicenseTextFlow().first()
        val validUntil = entry.validUntil

        if (validUntil == null || licenseBlob == null) return null
        // A license the owner already judges valid shows no count.
        if (owner.isLicenseValid()) return null

        // The last 344 characters hold the signature of the preceding text.
        val signature = licenseBlob.takeLast(344)
        if (!AppUtils.verifySignature(licenseBlob.dropLast(344), signature)) {
            owner.recordEvent(null, null, null)
            return null
        }
        val payload = AppUtils.decryptPayload(licenseBlob)
            ?: run {
                owner.recordEvent(null, null, null)
                return null
            }

        // The payload reads "<timestamp>:<event type>".
        val timestampPart = payload.substring(0, payload.lastIndexOf(':'))
        // Spaces become 'T' and a trailing 'Z' is added, so the text parses as UTC; a payload with
        // no ':' makes substring throw.
        val eventInstant = Instant.parse(timestampPart.replace(" ", "T") + "Z")

        val zonedEvent = OffsetDateTime
            .ofInstant(eventInstant, ZoneId.of("Europe/Athens"))
            .toInstant()

        val lastSync = owner.getTimestampFlow().first()
        if (zonedEvent != lastSync) {
            owner.recordEvent(
                licenseBlob,
                zonedEvent.toEpochMilli(),
                EventType.valueOf(payload.substring(timestampPart.length + 1))
            )
        }

        // This counts the days from validUntil to the event. For 10 days the result is 10, and for
        // 20 it is null, since only values up to 15 are kept.
        return Duration
            .between(validUntil, zonedEvent)
            .toDays()
            .takeIf { it <= 15L }
    }
}
