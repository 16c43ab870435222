/*
 * Makes the same decision as DefaultValuePredicate. Non-Enter keys yield false, an Enter key-down
 * yields whatever the predicate returns, and every other Enter event yields true.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

internal class DefaultValuePredicateAlt(
    private val predicate: () -> Boolean
) : (Any?) -> Any? {
    override fun invoke(c: Any?): Any? {
        val nativeEvent = c as KeyEvent
        // Keys are matched by native key code, so any event reporting Enter's platform code takes
        // the Enter path.
        return if (nativeEvent.key.nativeKeyCode != Key.Enter.nativeKeyCode) {
            false
        } else {
            val eventType = nativeEvent.type
            if (eventType == KeyEventType.KeyDown) predicate.invoke() else true
        }
    }
}
