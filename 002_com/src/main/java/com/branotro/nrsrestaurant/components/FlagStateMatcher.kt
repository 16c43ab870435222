/*
 * Handles key events for Enter only. Other keys return false so they pass on, Enter key-down is
 * consumed, and Enter key-up returns whatever the check returns.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

class FlagStateMatcher(private val check: () -> Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // The comparison uses native key codes, so only keys reporting Enter's code match.
        return if (keyEvent.key.nativeKeyCode == Key.Enter.nativeKeyCode) {
            when (keyEvent.type) {
                KeyEventType.KeyUp -> check()
                else -> true
            }

        } else {
            false
        }
    }
}
