package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.Discounts
import com.branotro.nrsrestaurant.core.models.enums.DiscountType
import com.branotro.nrsrestaurant.core.models.enums.DiscountValueType
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The sale screen's lines and totals (OrderViewModel): a take-away sale is priced with the
 * take-away price, an open-price item waits for its price before it is added, and the discounts
 * (percent of the sale, then a fixed amount) come off the total.
 */
class SaleTotalsTest {
    private fun plu(id: Int, price: String, takeAway: String, openPrice: Boolean = false) = PluWithDepartment(
        id, "PLU $id", 1, null, BigDecimal(price), BigDecimal("99.00"), BigDecimal(takeAway),
        BigDecimal(price), false, true, openPrice, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    @Test
    fun takeAwayLinesOpenPriceAndDiscounts() {
        withFirstStart {
            val vm = OrderViewModel(newRepository())
            // Take-away (order type 0, no table): the take-away price is used.
            vm.setSelectedIndex(0)
            val coffee = plu(7, "2.00", "1.80")
            vm.addPlu(coffee)
            vm.addPlu(coffee)
            assertEquals(2, vm.items().size)
            assertEquals(BigDecimal("3.60"), vm.total())

            // An open-price item is not added until its price is confirmed.
            val misc = plu(9, "0.00", "0.00", openPrice = true)
            vm.addPlu(misc)
            assertEquals(misc, vm.actionItem())
            assertEquals(2, vm.items().size)
            vm.selectItem(misc, BigDecimal("5.00"))
            assertNull(vm.actionItem())
            assertEquals(BigDecimal("8.60"), vm.total())

            // 10 % off the sale, then 1.00 off: 8.60 - 0.86 - 1.00.
            vm.addDiscount(Discounts(BigDecimal("10"), DiscountType.Discount.ordinal, DiscountValueType.Percent.ordinal))
            assertEquals(BigDecimal("7.74"), vm.discountedTotal(vm.items()))
            vm.addDiscount(Discounts(BigDecimal("1.00"), DiscountType.Discount.ordinal, DiscountValueType.Amount.ordinal))
            assertEquals(BigDecimal("6.74"), vm.discountedTotal(vm.items()))
            vm.removeDiscount(0)
            assertEquals(BigDecimal("7.60"), vm.discountedTotal(vm.items()))

            // The cleared order keeps nothing of the sale.
            vm.resetOrder(keepTable = true)
            assertTrue(vm.items().isEmpty())
            assertTrue(vm.discountKeys().value.isEmpty())
        }
    }
}
