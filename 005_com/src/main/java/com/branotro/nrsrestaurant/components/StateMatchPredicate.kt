package com.branotro.nrsrestaurant.components

import androidx.compose.d.j.a.b_2
import androidx.compose.d.j.a.c_2
import androidx.compose.d.j.a.d_2
import androidx.compose.d.j.a.e
import androidx.compose.d.j.a.l

/**
 * Acts as a key-event filter: only the event type checked below is handled, and the predicate is
 * consulted for one specific key.
 */
class StateMatchPredicate(
    private val predicate: () -> Boolean
) : (c_2) -> Boolean {
    override fun invoke(it: c_2): Boolean {
        val event = it.a()
        // A matching key is consumed; the predicate decides only for the matching event type
        return if (l.a(e.b(event)) == l.a(b_2.i())) {
            // Other keys of the matching type are claimed without calling the predicate.
            if (d_2.a(e.d(event), d_2.b())) {
                predicate()
            } else {
                true
            }
        } else {
            // Non-matching event types always pass through unhandled.
            false
        }
    }
}
