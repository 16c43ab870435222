package com.branotro.nrsrestaurant.server

import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayInputStream
import java.io.File

class LoadCredentials {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // No default app yet: initialize it from the service account key of this machine
        val result = runCatching { FirebaseApp.getInstance() }
        // getInstance fails only when no default app exists, so repeated calls initialize once.
        if (result.isFailure) {
            // The key is read from the program's folder in the user's home, not shipped with the
            // app; a missing or malformed file throws out of this call.
            val fileBytes = File(System.getProperty("user.home") + "/.nrsRestaurantServer", "service_account_key.json").readBytes()
            val stream = ByteArrayInputStream(fileBytes)
            val decoded = FirebaseOptions.builder()
                .setCredentials(GoogleCredentials.fromStream(stream))
                .build()
            FirebaseApp.initializeApp(decoded)
        }
    }
}
