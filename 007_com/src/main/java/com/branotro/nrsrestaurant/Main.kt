/*
 * Starts the desktop app only if this process gets an exclusive lock on a file under the user's
 * home directory, so a second launch returns without a window. The winner keeps the lock until JVM
 * shutdown, when a hook releases it and deletes the file.
 */
package com.branotro.nrsrestaurant

import androidx.compose.ui.window.application
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

private fun isSingleInstance(): Boolean {
    var runOnce = false
    val dir = File(
        System.getProperty("user.home") + "/.nrsRestaurantServer", "app.lock"
    )
    if (!dir.parentFile.exists()) dir.mkdirs()

    // A directory named app.lock would stop RandomAccessFile from opening it, so it is removed
    // first.
    if (dir.isDirectory) dir.delete()

    val lockChannel = RandomAccessFile(dir, "rw").channel
    try {
        // tryLock returns null at once, without blocking, while another process holds the lock.
        val lock: FileLock? = lockChannel.tryLock()

        if (lock == null) {
            // Another instance holds the lock
            File(
                System.getProperty("user.home") + "/.nrsRestaurantServer", "bringToFront.lock"
            ).mkdirs()
            lockChannel.close()
        } else {
            // Add shutdownhook
            Runtime.getRuntime().addShutdownHook(Thread { releaseLock(lock, lockChannel, dir) })

            runOnce = true
        }
    } catch (e: Throwable) {
        // Any locking failure counts as not being the single instance
    }
    return runOnce
}

// Method for Release the Lock
private fun releaseLock(lock: FileLock, lockChannel: FileChannel, file: File) {
    try {
        lock.release()
        lockChannel.close()
        file.delete()
    } catch (e: Exception) {
        throw RuntimeException("Unable to release application process lock", e)
    }
}

fun main(args: Array<String>) {

    if (isSingleInstance()) {
        ApplicationStarter().start()
        application(content = AppModule.appComponent)
    }
}
