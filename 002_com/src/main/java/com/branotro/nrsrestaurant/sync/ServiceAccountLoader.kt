package com.branotro.nrsrestaurant.sync

import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.ByteArrayInputStream
import java.io.File

internal class ServiceAccountLoader {
    suspend operator fun invoke() {
        // The key is read from the program's folder in the user's home, not shipped with the app.
        val bytes = File(System.getProperty("user.home") + "/.nrsRestaurantServer", "service_account_key.json").readBytes()
        val inputStream = ByteArrayInputStream(bytes)

        FirebaseApp.initializeApp(
            FirebaseOptions.builder()
                .setCredentials(GoogleCredentials.fromStream(inputStream))
                .build()
        )
    }
}
