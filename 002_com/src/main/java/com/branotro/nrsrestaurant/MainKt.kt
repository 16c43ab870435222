/*
 * Starts a desktop Compose app only when it can hold an exclusive file lock under the user's home
 * directory, then connects an Epson printer manager and opens a maximized window showing
 * EntranceScreen. main takes the lock first; if another process already holds it, a marker
 * directory is created and main returns without showing any window. A shutdown hook releases the
 * lock, closes its channel and deletes the lock file. isNewVersionAvailable asks a server whether
 * an update exists, and UpdateAvailableDialog and openDownloadPage let the user act on the answer.
 */
@file:JvmName("CentralPrinterKt")

package com.branotro.nrsrestaurant

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.application
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.printers.epson.EpsonPrinterManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.awt.Desktop
import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Single-instance guard: returns false when another process already holds app.lock.
private fun tryAcquireAppLock(): Boolean {
    val userHome = System.getProperty("user.home")
    val lockFile = File("$userHome/.nrsRestaurantServer", "app.lock")
    // This marker is created, as a directory, only when the lock is already held by another
    // process.
    val isLastRunning = File("$userHome/.nrsRestaurantServer", "bringToFront.lock")
    if (lockFile.parentFile.exists().not()) {
        lockFile.parentFile.mkdirs()
    }
    // A directory at the lock path would make RandomAccessFile fail, so it is removed first.
    // delete only succeeds if that directory is empty.
    if (lockFile.isDirectory) {
        lockFile.delete()
    }
    // Opened outside runCatching, so an I/O error here propagates out of main instead of returning
    // false.
    val raf = RandomAccessFile(lockFile, "rw")
    val channel = raf.channel
    return runCatching {
        // tryLock returns null without blocking when another process holds the lock. An
        // OverlappingFileLockException from this same JVM is caught by runCatching and also yields
        // false.
        val lock = channel.tryLock()
        if (lock == null) {
            isLastRunning.mkdirs()
            channel.close()
            false
        } else {
            // The lock stays held for the life of the process and is freed only when the JVM
            // exits.
            Runtime.getRuntime().addShutdownHook(Thread {
                releaseAppLock(lock, channel, lockFile)
            })
            true
        }
    }.getOrElse { false }
}

@Composable
fun UpdateAvailableDialog(onUpdate: () -> Unit, onDismiss: () -> Unit) {
    // The confirm slot cancels through onDismiss, while the dismiss slot calls onUpdate.
    customAlertDialog(
        onDismiss = remember(onDismiss) { { onDismiss() } },
        confirmButton = {
            transparentButton(onDismiss) {
                Text("ΑΚΥΡΟ")
            }
        },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
        dismissButton = {
            transparentButton(onUpdate) {
                Text("ΕΝΗΜΕΡΩΣΗ")
            }
        },
        title = {
            Text(
                AnnotatedString("ΔΙΑΘΕΣΙΜΗ ΝΕΑ ΕΚΔΟΣΗ"),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.W900, fontSize = 18.sp),
                modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp, top = 5.dp),
            )
        },
        text = {
            Text(
                AnnotatedString(
                    text = "Για εγκατάσταση της νέας έκδοσης:\n" +
                            "1. Κάνετε κλικ στο κουμπί ΕΝΗΜΕΡΩΣΗ\n" +
                            "2. Εγκαταστήστε την νέα έκδοση\n" +
                            "3. Κάντε εξοδο και εισαγωγή πάλι στην εφαρμογή",
                ),
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 14.sp),
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
            )
        },
    )
}

suspend fun openDownloadPage() {
    // browse can block, so it runs on the IO dispatcher. On unsupported systems the function only
    // prints a message.
    if (Desktop.isDesktopSupported()) withContext(Dispatchers.IO) {
        Desktop.getDesktop().browse(URI("https://vendor.example/nrsDiner/nrs-diner-msi"))
    }
    else println("Desktop actions are not supported on this system.")
}

suspend fun isNewVersionAvailable(): Boolean {
    return try {
        // A new client is created for each check, and the finally block closes it even when post
        // throws.
        val client = HttpClient(CIO)
        val response: HttpResponse = try {
            client.post("https://vendor.example/api/checkDinerServerVersion") {
                header(HttpHeaders.AcceptLanguage, Locale.getDefault().language)
                contentType(ContentType.Application.Json)
                // The body is the version system property, or an empty string when that property
                // is unset.
                setBody(System.getProperty("nrsRestaurantVersion").orEmpty())
            }
        } finally {
            client.close()
        }
        // An update is reported only for status 200 with a trimmed body of exactly "1". For
        // example, "1\n" gives true, while "0" or a 204 status gives false.
        if (response.status.value == 200) {
            response.bodyAsText().trim() == "1"
        } else {
            false
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        println("Error checking version: ${e.message}")
        false
    }
}

fun main() {
    // When the lock is not acquired, main returns at once and no window is opened.
    if (tryAcquireAppLock()) {
        val epson = EpsonPrinterManager()
        // The printer is connected once per process, before the Compose application starts.
        epson.connect()
        application {
            val windowState = WindowState(placement = WindowPlacement.Maximized)
            MaterialTheme {
                Window(
                    title = "ΚΕΝΤΡΙΚΟΣ ΕΚΤΥΠΩΤΗΣ",
                    state = windowState,
                    onCloseRequest = ::exitApplication
                ) {
                    MaterialTheme {
                        Surface(modifier = Modifier.fillMaxSize()) {
                            EntranceScreen()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Called from the shutdown hook. It releases the lock, closes the channel, then deletes the file,
 * and any failure is rethrown wrapped in a RuntimeException on the hook thread.
 */
private fun releaseAppLock(lock: FileLock, channel: FileChannel, lockFile: File) {
    try {
        lock.release()
        channel.close()
        lockFile.delete()
    } catch (e: Exception) {
        throw RuntimeException("Unable to release application process lock", e)
    }
}
