package com.branotro.nrsrestaurant.core.models.enums

/** Whether a line discount lowers the price (discount) or raises it; Discounts.discountSpecifier holds the ordinal. */
enum class DiscountType { Discount, Raise }

/** Whether a line discount is a percentage or an amount; Discounts.discountOperationCode holds the ordinal. */
enum class DiscountValueType { Percent, Amount }
