package com.branotro.nrsrestaurant.network

/** Whether the caller-id source can be reached: the external caller-id program runs on Windows only. */
object Connectivity {
    fun isOnline(): Boolean = System.getProperty("os.name").orEmpty().lowercase().contains("win")
}
