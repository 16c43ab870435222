/*
 * Builds the desktop application's root content: a tray icon and one maximized main window that
 * shows a navigation rail. The application-scope lambda pulls a server starter, a call-id watcher
 * and a preferences repository from Koin. The server starts once when the content enters
 * composition and stops when it leaves. The watcher runs only while the stored call id is
 * non-empty. A saveable Boolean shared by the tray action and the window's close handler decides
 * whether the window is shown, so closing hides the window and the tray menu's exit item is what
 * calls exitApplication.
 */
package com.branotro.nrsrestaurant

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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

import com.branotro.nrsrestaurant.core.data.PreferencesRepository
import com.branotro.nrsrestaurant.core.models.roles.DialogSize
import com.branotro.nrsrestaurant.core.models.roles.NavigationStyle
import com.branotro.nrsrestaurant.notifications.AppTheme
import com.branotro.nrsrestaurant.notifications.CallIdWatcher
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.ui.NavigationBar

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.app_icon
import nrsrestaurant.composeapp.generated.resources.exit
import nrsrestaurant.composeapp.generated.resources.notification_message

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import org.koin.compose.koinInject

object MainKt {

    /**
     * Returns the same stored lambda on every call. It must run as application content, because
     * its ApplicationScope receiver supplies exitApplication for the tray menu.
     */
    fun getWindowContentLambda(): @Composable ApplicationScope.() -> Unit = WINDOW_CONTENT_LAMBDA

    /** Content of the main window: the application with a navigation rail. */
    private val RAIL_LAMBDA: @Composable FrameWindowScope.() -> Unit = {
        LaunchedEffect(Unit) { window.toFront() }
        NavigationBar(style = NavigationStyle.Rail)
    }

    /** Application content: server lifecycle, tray icon and the main window. */
    private val WINDOW_CONTENT_LAMBDA: @Composable ApplicationScope.() -> Unit = {
        val serverInit = koinInject<ServerInit>()
        val callIdWatcher = koinInject<CallIdWatcher>()
        val repository = koinInject<PreferencesRepository>()

        val callId = remember { repository.callIdFlow() }.collectAsState("")

        LaunchedEffect(unwrapText(callId)) {
            // collectAsState starts at "", so the watcher is stopped until the flow emits. The id
            // is the effect key, so each change cancels the effect and re-runs it. For example, ""
            // to "A1" starts the watcher and "A1" back to "" stops it.
            if (unwrapText(callId).isEmpty()) callIdWatcher.stop() else callIdWatcher.start()
        }

        DisposableEffect(Unit) { serverEffect(serverInit) }

        val windowState = rememberWindowState(
            placement = WindowPlacement.Maximized,
            position = WindowPosition.Aligned(Alignment.Center),
            size = DpSize(1280.dp, 720.dp),
        )

        val trayState = rememberTrayState()
        val notificationMessage = stringResource(Res.string.notification_message)
        val notification = rememberNotification("NRS Diner Server", notificationMessage)

        val visibleState = rememberSaveable { createVisibleState() }
        LaunchedEffect(Unit) {
            // Runs only on first composition. If the window already reports minimized, it is shown
            // and restored from minimized.
            if (windowState.isMinimized) {
                setVisible(visibleState, true)
                windowState.isMinimized = false
            }
        }

        AppTheme(DialogSize.LARGE, isSystemInDarkTheme()) {
            // The tray action sets visibility and clears minimized, so a window that was hidden by
            // close or minimized comes back either way.
            Tray(
                icon = painterResource(Res.drawable.app_icon),
                state = trayState,
                onAction = {
                    setVisible(visibleState, true)
                    windowState.isMinimized = false
                },
                menu = {
                    Item(stringResource(Res.string.exit), onClick = ::exitApplication)
                },
            )
            // Visibility comes from the shared state rather than removing the Window, so the same
            // windowState is reused when it reappears. If the version property is unset,
            // concatenation puts "null" in the title.
            Window(
                // Closing hides the window to the tray and tells the user it is still running.
                onCloseRequest = {
                    setVisible(visibleState, false)
                    trayState.sendNotification(notification)
                },
                state = windowState,
                visible = visibleState.value,
                title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
                icon = painterResource(Res.drawable.app_icon),
                resizable = true,
                content = RAIL_LAMBDA,
            )
        }
    }

    /**
     * Reading value during composition subscribes to the state, so a new call id triggers
     * recomposition and a new effect key.
     */
    private fun unwrapText(state: State<String>): String = state.value

    private fun DisposableEffectScope.serverEffect(init: ServerInit): DisposableEffectResult {
        // Called synchronously when the Unit-keyed effect first enters composition, so it runs
        // once per composition lifetime.
        init.start()
        // Stops the server when the application content leaves composition, pairing each start
        // with one stop.
        return onDispose { init.stop() }
    }

    /**
     * Starts true so the window is visible at launch, and a Boolean survives rememberSaveable's
     * default saver.
     */
    private fun createVisibleState(): MutableState<Boolean> = mutableStateOf(true)
    /**
     * The tray action and the close handler both change visibility through this setter.
     */
    private fun setVisible(state: MutableState<Boolean>, v: Boolean) { state.value = v }
}
