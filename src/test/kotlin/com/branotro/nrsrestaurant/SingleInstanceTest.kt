package com.branotro.nrsrestaurant

import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The start's single-instance lock (Main.kt), with the first start in another process. */
class SingleInstanceTest {
    @Test
    fun secondStartGetsNoLockAndLeavesBringToFront() {
        val home = Files.createTempDirectory("nrs-home").toFile()
        val java = ProcessHandle.current().info().command().get()
        val first = ProcessBuilder(
            java, "-Duser.home=$home", "-cp", System.getProperty("java.class.path"), LockHolder::class.java.name,
        ).redirectErrorStream(true).start()
        val userHome = System.getProperty("user.home")
        try {
            assertEquals("locked", first.inputStream.bufferedReader().readLine())
            System.setProperty("user.home", home.path)
            assertFalse(isSingleInstance())
            assertTrue(File(home, ".nrsRestaurantServer/bringToFront.lock").exists())
        } finally {
            System.setProperty("user.home", userHome)
            first.destroyForcibly().waitFor()
        }
    }
}

/** Calls Main.kt's private lock check, as main() does first. */
internal fun isSingleInstance(): Boolean =
    Class.forName("com.branotro.nrsrestaurant.MainKt").getDeclaredMethod("isSingleInstance")
        .apply { isAccessible = true }.invoke(null) as Boolean

/** The first start: takes the lock and keeps it while the test runs. */
object LockHolder {
    @JvmStatic
    fun main(args: Array<String>) {
        println(if (isSingleInstance()) "locked" else "not locked")
        Thread.sleep(60_000)
    }
}
