/*
 * Decides whether a key event is handled, keying only on Enter by native key code; every other key
 * returns false.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

class StateMatchPredicate(
    private val predicate: () -> Boolean
) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        val event = it
        // A matching key is consumed; the predicate decides only for the matching event type
        return if (event.key.nativeKeyCode == Key.Enter.nativeKeyCode) {
            // Enter key-down returns true without calling predicate, so predicate runs only on
            // release.
            if (event.type == KeyEventType.KeyUp) {
                predicate()
            } else {
                true
            }
        } else {
            false
        }
    }
}
