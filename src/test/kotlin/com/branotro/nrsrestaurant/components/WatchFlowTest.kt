package com.branotro.nrsrestaurant.components

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Bring to front: a second start leaves bringToFront.lock in the lock folder (Main.kt does
 * mkdirs on it); the running program's watchForFile sees it.
 */
class WatchFlowTest {
    @Test
    fun secondStartLockIsSeen() = runBlocking {
        val dir = Files.createTempDirectory("nrsRestaurantServer")
        val seen = async { withTimeout(20_000) { watchForFile(dir, "bringToFront.lock").first { it != null } } }
        delay(500)
        File(dir.toFile(), "bringToFront.lock").mkdirs()
        assertEquals("bringToFront.lock", seen.await()!!.name)
    }
}
