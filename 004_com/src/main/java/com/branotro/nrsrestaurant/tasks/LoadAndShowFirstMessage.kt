package com.branotro.nrsrestaurant.tasks

import androidx.compose.material3.SnackbarHostState
import app.resources.PreferenceReader
import app.resources.StringResources
import org.jetbrains.compose.resources.getString

class LoadAndShowFirstMessage {

    /**
     * Extension invoke on the host state, so a caller holding a SnackbarHostState runs it as
     * state.invoke() inside a coroutine.
     */
    suspend operator fun SnackbarHostState.invoke() {

        val text = getString(
            PreferenceReader.getFirstMessage(
                res = StringResources.instance
            )
        )
        // Suspends until the snackbar is dismissed or replaced.
        showSnackbar(text)
    }
}
