package com.branotro.nrsrestaurant.database

/**
 * Whether the caller-id feature runs: the caller-id software drops CallId.txt only on Windows
 * (004 tasks/CallIdFileReader, 002 platform/CallIdWatcher watch only there).
 */
object TableService {
    fun isEnabled(): Boolean = System.getProperty("os.name").orEmpty().lowercase().contains("windows")
}
