package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.saved
import org.jetbrains.compose.resources.getString

/**
 * Loads a text through `B.a(TextResources.textKey(...))`
 * and hands it to the receiver.
 */
internal class LoadAndSetTextLambda : suspend (SnackbarHostState) -> Unit {

    /**
     * The text is looked up on each invocation rather than cached, and a suspension in B.a delays
     * the receiver call until the text is loaded.
     */
    override suspend fun invoke(
        currentScope: SnackbarHostState,
    ) {
        // 1. Load the text for the resource key.
        val savedText = getString(Res.string.saved)

        // 2. Pass it to the receiver, leaving the other arguments at their defaults.
        currentScope.showSnackbar(savedText)
    }
}
