package com.branotro.nrsrestaurant.database

import androidx.compose.runtime.MutableFloatState

/**
 * Reads and writes of the drag offset the fling animations share (the accessors of the
 * draggable row's `var offset by mutableFloatStateOf(0f)`).
 */
internal object DraggableModifier {
    fun readOffset(state: MutableFloatState): Float = state.floatValue

    fun writeOffset(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    /** The fling's offset; the fling animations are given their own state. */
    fun readFlingOffset(state: MutableFloatState): Float = state.floatValue

    fun writeFlingOffset(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }
}
