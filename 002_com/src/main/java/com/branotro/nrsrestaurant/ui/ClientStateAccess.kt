package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState

/** The value the client editors read from their state. */
internal fun <T> readChoice(state: MutableState<T>): T = state.value

/** Replaces the edited value, so every reader of the state sees the change. */
internal fun <T> writeOption(state: MutableState<T>, value: T) {
    state.value = value
}
