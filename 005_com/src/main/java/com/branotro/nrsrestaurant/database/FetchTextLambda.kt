package com.branotro.nrsrestaurant.database

import androidx.compose.material3.SnackbarHostState
import app.strings.AppStrings
import app.strings.generated.resources.message
import org.jetbrains.a.a.B

internal suspend fun SnackbarHostState.FetchTextLambda() {
    // The text is loaded each time, so it follows the current locale.
    val text = B.a(AppStrings.SnackbarText.message)
    showSnackbar(text)
}
