package com.branotro.nrsrestaurant.tasks

import androidx.compose.material3.SnackbarHostState
import app.resources.ValueReader
import app.resources.StringResources
import org.jetbrains.compose.resources.getString

class LoadAndShowSecondMessage {

    /**
     * Same shape as the first message task, but the resource comes from ValueReader instead of
     * PreferenceReader.
     */
    suspend operator fun SnackbarHostState.invoke() {

        val text = getString(
            ValueReader.getSecondMessage(
                res = StringResources.instance
            )
        )
        // Suspends until the snackbar is dismissed or replaced.
        showSnackbar(text)
    }
}
