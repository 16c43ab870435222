/*
 * Opens a fixed web address in the system's default browser, running the blocking browse call on
 * the IO dispatcher and only printing a notice where desktop actions are unsupported.
 */
package com.branotro.nrsrestaurant.tasks

import java.awt.Desktop
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DesktopBrowser {

    suspend fun openKeysSite() {
        if (Desktop.isDesktopSupported()) {
            withContext(Dispatchers.IO) {
                val desktop = Desktop.getDesktop()
                val keysUrl = URI("https://keys.vendor.example")
                desktop.browse(keysUrl)
            }
        } else {
            println("Desktop actions are not supported on this system.")
        }
    }
}
