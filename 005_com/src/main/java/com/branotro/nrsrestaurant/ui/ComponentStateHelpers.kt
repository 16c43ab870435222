package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.Instant

/**
 * Reads and writes of the dialog's remembered states (the accessors the compiler writes for
 * `var x by remember { mutableStateOf(..) }` inside ComponentsDialog and the table settings).
 */
internal object ComponentStateHelpers {
    fun <T> getValue(state: State<T>): T = state.value

    fun <T> setValue(state: MutableState<T>, value: T) {
        state.value = value
    }

    /** Picks value as the selected one. */
    fun <T> select(state: MutableState<T>, value: T) {
        state.value = value
    }
}

/** The clock value a queue row shows its elapsed time against. */
internal fun getCurrentTime(currentTime: State<Instant>): Instant = currentTime.value

internal fun setTimeText(timeText: MutableState<String>, value: String) {
    timeText.value = value
}

/** Records which swipe row is open (its state and index), or none. */
internal fun <T> setCenterRequest(state: MutableState<T>, value: T) {
    state.value = value
}

/** The swipe row state currently held, if any. */
internal fun <T> getActiveItemState(state: State<T>): T = state.value
