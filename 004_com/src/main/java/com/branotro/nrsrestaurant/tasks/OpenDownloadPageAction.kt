/*
 * Opens a fixed download page in the system browser and then clears the view model's loading flag.
 * Desktop support is checked first, and browse runs on Dispatchers.IO. Failures other than
 * cancellation are printed, not rethrown.
 */
package com.branotro.nrsrestaurant.tasks

import com.branotro.nrsrestaurant.core.printing.AppViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDownloadPageAction(private val loadingState: AppViewModel) {
    suspend operator fun invoke() {
        try {
            if (java.awt.Desktop.isDesktopSupported()) {
                withContext(Dispatchers.IO) {
                    java.awt.Desktop.getDesktop().browse(java.net.URI("https://vendor.example/downloads/installer-msi"))
                }
            } else {
                println("Desktop actions are not supported on this system.")
            }
        } catch (e: CancellationException) {
            // This must come before the Exception catch, which would otherwise swallow
            // cancellation.
            throw e
        } catch (e: Exception) {
            println("Could not open the download page: ${e.message}")
        } finally {
            // Loading is cleared on both branches, including when browse throws.
            loadingState.setLoading(false)
        }
    }
}
