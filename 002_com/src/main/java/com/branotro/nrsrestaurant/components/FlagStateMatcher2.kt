/*
 * Handles key events for Enter only. Any other key returns false and is not consumed, and an Enter
 * press is consumed. An Enter release returns the result of the supplied check.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

class FlagStateMatcher2(private val check: () -> Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // The match is on the native key code, so only keys that report Enter's code take this
        // branch.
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
