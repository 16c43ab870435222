/*
 * Composes the server's desktop window: it takes a SyncManager and a CallIdWatcher from Koin and
 * starts both when this composable enters the composition. It builds maximized window state, a
 * tray state and a notification. It then shows and restores the window whenever the
 * bringToFront.lock flow emits, and passes all of this state to a MainScreenContent overload
 * inside AppTheme.
 */
package com.branotro.nrsrestaurant

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.rememberNotification
import androidx.compose.ui.window.rememberTrayState
import androidx.compose.ui.window.rememberWindowState

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.delegateJava

import com.branotro.nrsrestaurant.components.watchFiles
import theme.AppTheme
import com.branotro.nrsrestaurant.platform.CallIdWatcher
import com.branotro.nrsrestaurant.sync.SyncManager

import java.nio.file.Paths

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
fun ApplicationScope.MainScreenContent() {
    val syncManager: SyncManager = koinInject()
    val callIdWatcher: CallIdWatcher = koinInject()

    // Keyed on Unit, so this runs once on entry, and watching starts only if hasWatcher reports a
    // watcher.
    LaunchedEffect(Unit) {
        if (callIdWatcher.hasWatcher()) callIdWatcher.startWatching()
    }

    // Sync runs only while this composable is composed; onDispose resets it when the composable
    // leaves, for example when the application closes.
    DisposableEffect(Unit) {
        syncManager.start()
        onDispose {
            syncManager.reset()
        }
    }

    // The window opens maximized; the centered 1280x720 dp size is its floating size.
    val state = rememberWindowState(
        placement = WindowPlacement.Maximized,
        position = WindowPosition(Alignment.Center),
        size = DpSize(1280.dp, 720.dp)
    )
    state.size

    val trayState = rememberTrayState()
    val serverTray = rememberNotification(
        "NRS Diner Server",
        stringResource(Res.string.delegateJava)
    )
    // Both flags survive recomposition; visibility starts true so the window shows at launch, and
    // bringToFront starts false.
    var visibility by rememberSaveable { mutableStateOf(true) }
    var bringToFront by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The lock folder is .nrsRestaurantServer in the user's home directory; each value the
        // flow emits shows the window and un-minimizes it.
        val lockFilePath = Paths.get("${System.getProperty("user.home")}/.nrsRestaurantServer")
        val bringToFrontFlow = watchFiles(lockFilePath, "bringToFront.lock")
        bringToFrontFlow.collect {
            visibility = true
            state.isMinimized = false
        }
        // Runs once the lock file flow has completed
        launch(Dispatchers.IO) {
            // The version check runs on the IO dispatcher; only a true result changes state,
            // setting both visibility and bringToFront.
            if (isNewVersionAvailable()) {
                visibility = true
                bringToFront = true
            }
        }
    }
    AppTheme(isSystemInDarkTheme()) {
        MainScreenContent(
            visible = visibility, windowState = state, tray = serverTray,
            state = trayState, bringToFront = bringToFront
        )
    }
}
