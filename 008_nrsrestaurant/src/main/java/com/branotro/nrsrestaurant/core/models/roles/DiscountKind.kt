package com.branotro.nrsrestaurant.core.models.roles

/** Whether a price change on a line lowers it (discount) or raises it (raise). */
enum class DiscountKind { Discount, Raise }
