package com.branotro.nrsrestaurant.database

import androidx.compose.material3.SnackbarHostState
import app.strings.AppStrings
import app.strings.generated.resources.alternateMessage
import org.jetbrains.a.a.B

internal suspend fun SnackbarHostState.FetchTextAltLambda() {
    // Same as FetchTextLambda but with the alternate message resource.
    val text = B.a(AppStrings.SnackbarText.alternateMessage)
    showSnackbar(text)
}
