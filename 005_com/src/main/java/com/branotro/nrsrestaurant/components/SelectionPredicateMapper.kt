package com.branotro.nrsrestaurant.components

import androidx.compose.d.j.a.b_2
import androidx.compose.d.j.a.d_2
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
            if (event.key.nativeKeyCode == b_2.i().nativeKeyCode) {
                // Events of the watched key but another type are still reported handled, without
                // calling the predicate.
                if (event.type == d_2.b()) predicate() else true
            } else {
                false
            }
        }
}
