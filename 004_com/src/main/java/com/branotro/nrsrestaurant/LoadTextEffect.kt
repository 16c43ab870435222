/*
 * Passes the text state's current value, read when load runs, to the reader's readCallId.
 */
package com.branotro.nrsrestaurant

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.tasks.CallIdFileReader

class LoadTextEffect(private val reader: CallIdFileReader, private val textState: State<String>) {
    suspend fun load() {
        reader.readCallId(textState.value)
    }
}
