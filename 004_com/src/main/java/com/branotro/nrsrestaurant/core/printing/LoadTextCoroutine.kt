package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.resources.ResourceLoader
import app.resources.ComposeResources
import org.jetbrains.a.a.B

// Loads the message text from the resources, then shows it in the snackbar
fun LoadTextCoroutine(): suspend SnackbarHostState.() -> Unit = {
    val message = B.a(ResourceLoader.stringResource(ComposeResources))
    showSnackbar(message)
}
