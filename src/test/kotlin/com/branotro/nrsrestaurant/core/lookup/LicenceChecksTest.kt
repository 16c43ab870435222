/*
 * Builds licences by hand and checks the two licence predicates against them. The expiry check
 * reports true for a date eleven days before the state's local epoch and false for one thirty days
 * ahead. The signature check rejects both a foreign signature and a missing licence.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.time.TimeState
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Licence checks of the state loop: a licence expired for ten days fails, a foreign signature fails. */
class LicenceChecksTest {
    /**
     * Only the signature, the expiry millis and the type are filled; every other field is empty.
     */
    private fun licence(signature: String, expiry: Instant, type: String) =
        LicenceData("", signature, ByteArray(0), ByteArray(0), ByteArray(0), "", expiry.toEpochMilli(), type)

    @Test
    fun expiryAndSignatureStayInForce() = runBlocking {
        val now = Instant.now()
        // The state carries only the local epoch, with synchronization switched off.
        val state = TimeState(localEpoch = now, synchronizedEpoch = null, synchronizationEnabled = false)
        assertTrue(LicenceExpiryCheck(licence("Made by Example Software", now - Duration.ofDays(11), "Full"), state))
        assertFalse(LicenceExpiryCheck(licence("Made by Example Software", now + Duration.ofDays(30), "Full"), state))
        assertFalse(LicenceSignatureCheck(licence("Someone else", now + Duration.ofDays(30), "Full")))
        assertFalse(LicenceSignatureCheck(null))
    }
}
