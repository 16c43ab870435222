package com.branotro.nrsrestaurant.core.handler

/**
 * Handles the native (AWT) key event of a key press; ui/KeyEventAdapter adapts a Compose KeyEvent to it.
 */
fun interface ItemHandler {
    fun handle(event: Any): Any?
}
