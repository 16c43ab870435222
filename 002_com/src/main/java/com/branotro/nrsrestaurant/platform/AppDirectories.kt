/*
 * Resolves a per-user data directory from the lowercased os.name property. It tests for Windows
 * first, then Unix-like names, then macOS, and any other name throws IllegalStateException. The
 * directory is only described as a File here, not created.
 */
package com.branotro.nrsrestaurant.platform

import java.io.File

fun getDataDirectory(): File {
    val os = System.getProperty("os.name").lowercase()
    return when {
        os.contains("win") -> {
            // Windows
            File(System.getenv("AppData"), "NRS/Restaurant/db")
        }

        os.contains("nix") || os.contains("nux") || os.contains("aix") -> {
            // Linux / Unix-like
            File(System.getProperty("user.home"), ".NRS.Restaurant")
        }

        os.contains("mac") -> {
            // macOS
            val appSupport = File(System.getProperty("user.home"), "Library/Application Support")
            File(appSupport, "NRS/Restaurant")
        }

        else -> throw IllegalStateException("Unsupported operating system")
    }
}
