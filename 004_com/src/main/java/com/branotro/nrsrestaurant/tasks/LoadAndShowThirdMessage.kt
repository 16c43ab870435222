package com.branotro.nrsrestaurant.tasks

import androidx.compose.material3.SnackbarHostState
import app.resources.PreferenceReader
import app.resources.StringResources
import org.jetbrains.compose.resources.getString

class LoadAndShowThirdMessage {

    /**
     * Resolves the string resource first, then shows it; showSnackbar suspends until dismissal.
     */
    suspend operator fun SnackbarHostState.invoke() {

        val text = getString(
            PreferenceReader.getThirdMessage(
                res = StringResources.instance
            )
        )
        showSnackbar(text)
    }
}
