/*
 * A suspend block that reads the input state, passes it through the suspending transform and
 * stores the result in the output state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TransformStateLambda(
    private val transform: suspend (String) -> String,
    private val input: MutableState<String>,
    private val output: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = input.value
        // If transform throws, the output state keeps its earlier value.
        val result = transform(value)
        output.value = result
    }
}
