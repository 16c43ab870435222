package com.branotro.nrsrestaurant.core.models.models

/**
 * The kind of a sale line's discount (stored as Discounts.discountSpecifier): the ordinals of
 * Discount and Raise match core.models.enums.DiscountType; a coupon is a fixed amount off.
 */
enum class DiscountAction { Discount, Raise, Coupon }

/**
 * Whether the typed amount is a percentage or a value (stored as Discounts.discountOperationCode;
 * the ordinals match core.models.enums.DiscountValueType).
 */
enum class DiscountMode { Percent, Value }
