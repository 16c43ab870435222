/*
 * Builds the desktop app: a tray icon, a main window and an optional second window, with
 * dependencies injected through Koin. applicationContent collects the repository's title and
 * second-window flag as state, copies the title into the app module, starts the server when this
 * content enters composition and stops it when it leaves. Window visibility lives in saveable
 * flags that tray actions, close requests and a minimize watcher flip. Each window's content calls
 * a(false) on its AWT window during composition and a(true) once in an effect, then draws its
 * screen inside AppTheme.
 */
package com.branotro.nrsrestaurant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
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
import com.branotro.nrsrestaurant.core.models.navigation.NavigationType
import com.branotro.nrsrestaurant.core.repository.Repository
import com.branotro.nrsrestaurant.di.AppModule
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.ui.AppTheme
import com.branotro.nrsrestaurant.ui.MainScreen
import com.branotro.nrsrestaurant.ui.SecondaryScreen
import java.awt.GraphicsEnvironment
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.app_icon
import nrsrestaurant.composeapp.generated.resources.exit
import nrsrestaurant.composeapp.generated.resources.open_second_window
import nrsrestaurant.composeapp.generated.resources.tray_tooltip
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

internal object MainComposableSingletons {
    val applicationContent: @Composable ApplicationScope.() -> Unit = application@{
        val init = koinInject<ServerInit>()
        val appModule = koinInject<AppModule>()
        val repository = koinInject<Repository>()
        val title by repository.title.collectAsState("")
        // The second window, and its tray item, stay absent until the repository emits true.
        val secondWindowEnabled by repository.secondWindowEnabled.collectAsState(false)
        // Keyed on title, so each new title cancels the previous run and copies the latest value
        // into appModule.windowTitle.
        LaunchedEffect(title) {
            appModule.windowTitle.value = title
        }
        // Keyed on Unit, so start runs once per entry into composition. On dispose, stop runs only
        // if isRunning reports true.
        DisposableEffect(Unit) {
            init.start()
            onDispose {
                if (init.isRunning()) {
                    init.stop()
                }
            }
        }
        // The screen list is read again on every recomposition of this content.
        val graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment()
        val screenDevices = graphicsEnvironment.screenDevices
        // The second window is placed on the first screen that is not the default one.
        val secondaryBounds = screenDevices
            .firstOrNull { it != graphicsEnvironment.defaultScreenDevice }
            ?.defaultConfiguration
            ?.bounds
        val windowState = rememberWindowState(
            placement = WindowPlacement.Maximized,
            position = WindowPosition.Aligned(Alignment.Center),
            size = DpSize(1280.dp, 720.dp)
        )
        // rememberWindowState keeps its first values, so the position is fixed when the state is
        // created. Later screen changes do not move the window. Bounds are converted one to one,
        // so x = 1920 becomes 1920.dp.
        val secondWindowState = rememberWindowState(
            placement = WindowPlacement.Maximized,
            position = if (secondaryBounds != null) {
                WindowPosition(secondaryBounds.x.dp, secondaryBounds.y.dp)
            } else {
                WindowPosition.Aligned(Alignment.Center)
            },
            size = DpSize(1280.dp, 720.dp)
        )
        val trayState = rememberTrayState()
        val toolTip = stringResource(Res.string.tray_tooltip)
        val notification = rememberNotification("NRS Diner Server", toolTip)
        var isVisible by rememberSaveable { mutableStateOf(true) }
        // The second window starts visible only with two or more screens. With one screen it is
        // false and appears only through the tray item.
        var secondWindowVisible by rememberSaveable { mutableStateOf(screenDevices.size >= 2) }
        // Minimizing the main window hides it to the tray.
        LaunchedEffect(Unit) {
            // snapshotFlow emits each change of isMinimized. Only true hides the window. Restoring
            // is left to the tray action, which also clears isMinimized so the window does not
            // come back minimized and get hidden again.
            snapshotFlow { windowState.isMinimized }.collect { minimized ->
                if (minimized) {
                    isVisible = false
                }
            }
        }
        Tray(
            icon = painterResource(Res.drawable.app_icon),
            state = trayState,
            onAction = {
                isVisible = true
                windowState.isMinimized = false
            },
            menu = {
                if (secondWindowEnabled) {
                    // Reopens a closed or minimized second window by setting its flag and clearing
                    // its minimized state.
                    Item(stringResource(Res.string.open_second_window), onClick = {
                        secondWindowVisible = true
                        secondWindowState.isMinimized = false
                    })
                }
                Item(stringResource(Res.string.exit), onClick = this@application::exitApplication)
            }
        )
        // Closing the main window only hides it; the server keeps running in the tray.
        Window(
            onCloseRequest = {
                isVisible = false
                trayState.sendNotification(notification)
            },
            state = windowState,
            visible = isVisible,
            title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
            icon = painterResource(Res.drawable.app_icon),
            resizable = true,
            content = mainWindowContent
        )
        // While the flag is false the second window leaves composition entirely.
        // secondWindowVisible keeps its saved value, so the window returns in that state when
        // re-enabled.
        if (secondWindowEnabled) {
            Window(
                onCloseRequest = {
                    secondWindowVisible = false
                },
                state = secondWindowState,
                visible = secondWindowVisible,
                title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
                icon = painterResource(Res.drawable.app_icon),
                resizable = true,
                content = secondaryWindowContent
            )
        }
    }

    private val mainScreenContent: @Composable () -> Unit = {
        MainScreen(NavigationType.Rail)
    }

    /**
     * a(false) runs on every recomposition of this content. a(true) runs once, after the first
     * composition.
     */
    private val mainWindowContent: @Composable FrameWindowScope.() -> Unit = {
        window.a(false)
        LaunchedEffect(Unit) {
            window.a(true)
        }
        AppTheme(content = mainScreenContent)
    }

    private val secondaryScreenContent: @Composable () -> Unit = {
        SecondaryScreen()
    }

    /**
     * Mirrors mainWindowContent: a(false) on each recomposition, a(true) once, then
     * SecondaryScreen inside AppTheme.
     */
    private val secondaryWindowContent: @Composable FrameWindowScope.() -> Unit = {
        window.a(false)
        LaunchedEffect(Unit) {
            window.a(true)
        }
        AppTheme(content = secondaryScreenContent)
    }
}
