/*
 * Builds the desktop application's composition. It starts the server and the sync manager for as
 * long as the application is composed, and passes the caller-ID path from the repository to the
 * call watcher. It shows a tray icon, a main window and a secondary window. A shared counter ties
 * the two lambdas together: the application lambda increments it when a bring-to-front marker file
 * appears, and the main window raises itself on each change. Closing either window only hides it,
 * and only the tray menu exits.
 */
package com.branotro.nrsrestaurant

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.rememberNotification
import androidx.compose.ui.window.rememberTrayState
import androidx.compose.ui.window.rememberWindowState

import app.theme.NrsRestaurantKMPTheme

import com.branotro.nrsrestaurant.components.watchForFile
import com.branotro.nrsrestaurant.core.models.ui.ButtonSize
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.notifications.CallIdWatcher
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.settings.ExternalScreenView
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.ui.App

import java.awt.GraphicsEnvironment
import kotlinx.coroutines.launch
import java.nio.file.Paths

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.app_icon
import nrsrestaurant.composeapp.generated.resources.exit_application
import nrsrestaurant.composeapp.generated.resources.notification_message
import nrsrestaurant.composeapp.generated.resources.show_secondary_window

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The counter lives in the object, so both lambdas share it without passing it around. Because it
 * is snapshot state, each write restarts the effect keyed on it in the main window.
 */
internal object MainComposables {
    // Counts the bring-to-front requests of second starts; each one raises the main window again.
    private val toFrontRequests = mutableStateOf(0)

    // Content of the main window
    private val mainWindowContent: @Composable FrameWindowScope.() -> Unit = {
        val frameWindow = this
        LaunchedEffect(Unit) { MinimumSizeEffect(frameWindow).apply() }
        LaunchedEffect(toFrontRequests.value) {
            // The effect also runs once at the first composition, with the value 0. After that,
            // each increment (for example 0 to 1) cancels the effect and starts it again, so the
            // window is raised once per request.
            window.toFront()
        }
        App(DisplayMode.Rail)
        // The update offer of the 002 window content (UpdateAvailableDialog), over the repository's
        // version check; either answer closes it.
        val repository = koinInject<RestaurantRepository>()
        val updateAvailable by repository.updateAvailableFlow.collectAsState()
        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) { repository.checkServerVersion() }
        if (updateAvailable) UpdateAvailableDialog(
            onUpdate = { repository.updateAvailableFlow.value = false; scope.launch { openDownloadPage() } },
            onDismiss = { repository.updateAvailableFlow.value = false },
        )
    }

    /**
     * This runs in the application scope, so the tray can call exitApplication. Effects here live
     * for the whole application composition, not for a single window.
     */
    val applicationContent: @Composable ApplicationScope.() -> Unit = {
        // Access Server
        val server = koinInject<ServerInit>()

        // Settings
        val settings = koinInject<CallIdWatcher>()

        // Repository
        val repository = koinInject<RestaurantRepository>()

        val status by remember { repository.observeCallerIdPath() }.collectAsState("")

        LaunchedEffect(status) {
            // The effect first runs with the initial value of collectAsState, before the path flow
            // emits. Each new path cancels the running collection and starts it again with the new
            // value.
            settings.collectCallIds(status)
        }

        // The server runs as long as the application is composed
        DisposableEffect(Unit) {
            // Keyed on Unit, so recomposition does not start the server a second time.
            server.start()

            // The returned object is the effect's result, so its dispose is called when the
            // application leaves composition.
            ServerDisposable(server)
        }

        // The cash-register link runs beside the server, as the 002 window content starts it: it
        // opens with the application and is reset when the application leaves.
        val syncManager = koinInject<SyncManager>()
        DisposableEffect(Unit) {
            // Keyed on Unit, so the sync manager starts once, together with the server.
            syncManager.start()
            onDispose {
                // This is reset rather than left running, so a later composition starts from a
                // fresh state.
                syncManager.reset()
            }
        }

        val mainWindowState = rememberWindowState(
            placement = WindowPlacement.Floating,
            position = WindowPosition.Aligned(Alignment.Center),
            size = DpSize(1280.dp, 720.dp),
        )

        val secondaryWindowState = rememberWindowState(
            placement = WindowPlacement.Floating,
            position = WindowPosition.Aligned(Alignment.Center),
            size = DpSize(1280.dp, 720.dp),
        )

        val screenDevices = GraphicsEnvironment.getLocalGraphicsEnvironment().screenDevices
        val trayState = rememberTrayState()
        val notificationMessage = stringResource(Res.string.notification_message)
        val notification = rememberNotification("NRS Diner Server", notificationMessage)

        var showMainWindow by rememberSaveable { mutableStateOf(true) }

        // The secondary window is only shown when a second screen is attached
        var showSecondaryWindow by rememberSaveable { mutableStateOf(screenDevices.size >= 2) }

        LaunchedEffect(Unit) {
            // When the main window starts out shown, it is also restored from minimized. The
            // collect below keeps this effect suspended for as long as the file flow runs. Each
            // marker that is seen shows the window, restores it and increments the counter, which
            // raises the window in mainWindowContent.
            if (showMainWindow) mainWindowState.isMinimized = false
            // A second start leaves bringToFront.lock in the lock folder: show the window again.
            watchForFile(Paths.get(System.getProperty("user.home"), ".nrsRestaurantServer"), "bringToFront.lock")
                .collect { file ->
                    // The marker is removed, so the next second start creates it again and is seen.
                    if (file != null) { file.delete(); showMainWindow = true; mainWindowState.isMinimized = false; toFrontRequests.value++ }
                }
        }

        NrsRestaurantKMPTheme(
            ButtonSize.LARGE,
            isSystemInDarkTheme(),
        ) {
            // The tray's action reopens the main window after it has been hidden by closing. The
            // menu can open the secondary window even when there is only one screen. In that case
            // it stays centred, because it is moved only when a second screen is present.
            Tray(
                icon = painterResource(Res.drawable.app_icon),
                state = trayState,
                onAction = {
                    showMainWindow = true
                    mainWindowState.isMinimized = false
                },
                menu = {
                    Item(
                        stringResource(Res.string.show_secondary_window),
                        onClick = {
                            showSecondaryWindow = true
                            secondaryWindowState.isMinimized = false
                        },
                    )

                    Item(
                        stringResource(Res.string.exit_application),
                        onClick = ::exitApplication,
                    )
                },
            )

            // Closing the main window only hides it; the server keeps running in the tray
            Window(
                onCloseRequest = {
                    showMainWindow = false
                    trayState.sendNotification(notification)
                },
                state = mainWindowState,
                visible = showMainWindow,
                title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
                icon = painterResource(Res.drawable.app_icon),
                resizable = true,
                content = mainWindowContent,
            )

            // Its visibility is kept with rememberSaveable, like the main window's. Closing it
            // sends no notification.
            Window(
                onCloseRequest = {
                    showSecondaryWindow = false
                },
                state = secondaryWindowState,
                visible = showSecondaryWindow,
                title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
                icon = painterResource(Res.drawable.app_icon),
                resizable = true,
            ) {
                // Keyed on Unit, so the window is moved once. If the user drags it away later, a
                // recomposition does not move it back.
                LaunchedEffect(Unit) {
                    // Move the window onto the second screen
                    if (screenDevices.size >= 2) {
                        // Index 1 is the second device in the order the AWT graphics environment
                        // lists them. Its bounds are in desktop coordinates.
                        val bounds = screenDevices[1].defaultConfiguration.bounds
                        // Only the top-left corner is set, so the window keeps its 1280 by 720
                        // size on the other screen.
                        window.setLocation(bounds.x, bounds.y)
                    }
                }
                // This window shows only this view, without the rail layout or the update dialog
                // of the main window.
                ExternalScreenView()
            }
        }
    }
}
