/*
 * Sets up the default Firebase app from a service-account JSON bundled as a compose resource.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.readBytes

import nrsrestaurant.composeapp.generated.resources.Res
import com.google.auth.oauth2.GoogleCredentials
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.ByteArrayInputStream
import org.jetbrains.compose.resources.ExperimentalResourceApi

internal class ServiceAccountLoader {
    @OptIn(ExperimentalResourceApi::class)
    suspend operator fun invoke() {
        // Reads the whole key file into memory; a missing resource fails here, before Firebase is
        // touched.
        val bytes = Res.readBytes("files/service_account_key.json")
        val inputStream = ByteArrayInputStream(bytes)

        // Calling initializeApp without a name registers the default app, so a second call throws.
        FirebaseApp.initializeApp(
            FirebaseOptions.builder()
                .setCredentials(GoogleCredentials.fromStream(inputStream))
                .build()
        )
    }
}
