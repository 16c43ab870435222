package com.branotro.nrsrestaurant.common

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The licence stays in force: a licence whose signature does not verify against
 * files/public_key.pub is refused and its payload does not decrypt; the Greek VAT number check
 * digit of the same utilities.
 */
class LicenceCheckTest {
    @Test
    fun forgedLicenceIsRefused() {
        val forged = "2030-01-01 00:00:00:Full" + "A".repeat(344)
        assertFalse(runBlocking { AppUtils.verifySignature(forged.dropLast(344), forged.takeLast(344)) })
        assertNull(AppUtils.decryptPayload(forged))
    }

    @Test
    fun greekVatCheckDigit() {
        assertTrue(AppUtils.isValidCheckDigit("123456783"))
        assertFalse(AppUtils.isValidCheckDigit("123456789"))
    }
}
