package com.branotro.nrsrestaurant.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

/**
 * Returns whether the given KeyEvent is handled; any non-KeyEvent argument fails the cast.
 */
internal class SelectionPredicateMapper(
    private val predicate: () -> Boolean
) : (Any?) -> Any? {
    // Only the watched key is consumed; its events of the watched type defer to the predicate.
    override fun invoke(pos: Any?) =
        (pos as KeyEvent).let { event ->
            if (event.key.nativeKeyCode == Key.Enter.nativeKeyCode) {
                // Events of the watched key but another type are still reported handled, without
                // calling the predicate.
                if (event.type == KeyEventType.KeyUp) predicate() else true
            } else {
                false
            }
        }
}
