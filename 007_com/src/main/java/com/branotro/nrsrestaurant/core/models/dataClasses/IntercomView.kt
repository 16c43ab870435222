/*
 * Pairs a message text and Instant timestamp with its sending cashier and seen flag.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import java.time.Instant

data class IntercomView(val cashier: Users, val date: Instant, val message: String, val seen: Boolean)
