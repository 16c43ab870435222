package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba
import app.resources.generated.strings.Res
import app.resources.generated.strings.failedSaveToDatabase
import org.jetbrains.a.a.a

internal class ShowErrorLambda(private val error: Throwable) {
    suspend operator fun invoke(scope: ba) {
        // Falls back to the generic save-failure text only when the error carries no localized
        // message.
        val message = error.localizedMessage ?: a(Res.string.failedSaveToDatabase)
        scope.a(message)
    }
}
