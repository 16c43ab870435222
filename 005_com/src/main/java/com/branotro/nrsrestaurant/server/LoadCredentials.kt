/*
 * Sets up the default FirebaseApp on first use and does nothing once it exists. It reads a bundled
 * service account key as a Compose resource, turns it into Google credentials, and builds
 * FirebaseOptions from those credentials.
 */
package com.branotro.nrsrestaurant.server

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayInputStream

/**
 * The opt-in is required because readResourceBytes is marked with InternalResourceApi.
 */
@OptIn(InternalResourceApi::class)
class LoadCredentials {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // No default app yet: initialize it from the bundled service account key
        val result = runCatching { FirebaseApp.getInstance() }
        // getInstance throws when no default app exists, so any failure, not only that case, leads
        // to initialization.
        if (result.isFailure) {
            val fileBytes = readResourceBytes("composeResources/nrsrestaurant.composeapp.generated.resources/files/service_account_key.json")
            val stream = ByteArrayInputStream(fileBytes)
            val decoded = FirebaseOptions.builder()
                .setCredentials(GoogleCredentials.fromStream(stream))
                .build()
            FirebaseApp.initializeApp(decoded)
        }
    }
}
