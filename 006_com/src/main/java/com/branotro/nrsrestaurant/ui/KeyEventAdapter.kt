package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.input.key.KeyEvent
import com.branotro.nrsrestaurant.core.handler.ItemHandler

/**
 * Adapts a single-argument function call into an ItemHandler.handle call.
 */
private class KeyEventAdapter(private val target: ItemHandler) : Function1<Any?, Any?> {
    /**
     * The cast throws ClassCastException for null or any non-KeyEvent value.
     */
    override fun invoke(value: Any?): Any? = target.handle((value as KeyEvent).nativeKeyEvent)
}
