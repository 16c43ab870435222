package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.common.AppUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * VAT-number field of the receipt dialog (VatNumberDialogContent / VatNumberErrorText /
 * VatNumberConfirmButton): only nine digits whose check digit matches pass.
 */
class VatNumberCheckTest {
    @Test
    fun checkDigitDecidesTheVatNumber() {
        assertTrue(AppUtils.isValidCheckDigit("123456783"))
        assertFalse(AppUtils.isValidCheckDigit("123456784"))
        assertFalse(AppUtils.isValidCheckDigit("12345678"))
        assertFalse(AppUtils.isValidCheckDigit("12345678A"))
    }
}
