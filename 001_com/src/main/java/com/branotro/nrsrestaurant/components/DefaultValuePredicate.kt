/*
 * Turns a Compose key event into a Boolean. Keys other than Enter give false, Enter going down
 * gives the predicate's result, and any other Enter event type, such as key up, gives true.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

internal class DefaultValuePredicate(
    private val predicate: () -> Boolean
) : (Any?) -> Any? {
    override fun invoke(c: Any?): Any? {
        // Any argument that is not a KeyEvent, null included, throws ClassCastException here.
        val nativeEvent = c as KeyEvent
        return if (nativeEvent.key.nativeKeyCode != Key.Enter.nativeKeyCode) {
            false
        } else {
            val eventType = nativeEvent.type
            if (eventType == KeyEventType.KeyDown) predicate.invoke() else true
        }
    }
}
