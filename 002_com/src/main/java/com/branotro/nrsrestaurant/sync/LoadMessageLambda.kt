package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import app.resources.ComposeResources
import app.resources.alive
import org.jetbrains.compose.resources.getString

class LoadMessageLambda : suspend (SnackbarHostState) -> Unit {
    override suspend operator fun invoke(snackbarHostState: SnackbarHostState) {
        val message = getString(ComposeResources.StringR.alive)
        snackbarHostState.showSnackbar(message)
    }
}
