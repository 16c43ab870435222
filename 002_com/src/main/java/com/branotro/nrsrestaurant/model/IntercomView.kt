/*
 * Carries an intercom message for display, with whether it was seen.
 */
package com.branotro.nrsrestaurant.model

import java.time.Instant

data class IntercomView(
    val cashier: User,
    val date: Instant,
    val message: String,
    val seen: Boolean
)
