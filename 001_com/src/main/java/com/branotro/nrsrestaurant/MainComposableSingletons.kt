/*
 * Builds the desktop application's UI: a tray icon, a primary window showing the navigation rail
 * and a secondary window showing the diner screen. Each composable body is held once in a private
 * lambda field, and getWindowLambda hands out the ApplicationScope one. MainWindowContent injects
 * the server, settings and order repository through Koin. It starts the server on entering
 * composition, stops it on leaving, and passes each emitted local-addresses text to the diner
 * settings. Closing a window only hides it; the tray restores the windows or exits the
 * application.
 */
package com.branotro.nrsrestaurant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.composeapp.generated.resources.Res
import app.composeapp.generated.resources.app_icon
import app.composeapp.generated.resources.exit
import app.composeapp.generated.resources.notification_message
import app.composeapp.generated.resources.open_second_screen
import com.branotro.nrsrestaurant.core.models.navigation.NavigationItem
import com.branotro.nrsrestaurant.core.search.OrderRepository
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.settings.DinerScreen
import com.branotro.nrsrestaurant.settings.NavigationRail
import com.branotro.nrsrestaurant.ui.DinerSettings
import com.branotro.nrsrestaurant.ui.NrsRestaurantKMPTheme
import java.awt.GraphicsEnvironment
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

object MainComposableSingletons {
    /**
     * The lambdas are created once at object initialization, so Window and the theme receive the
     * same function instance on every recomposition.
     */
    private val startupLambda: @Composable FrameWindowScope.() -> Unit = {
        StartupContent()
    }
    private val screenLambda: @Composable () -> Unit = {
        DinerContent()
    }
    private val railLambda: @Composable () -> Unit = {
        RailContent()
    }
    private val windowLambda: @Composable ApplicationScope.() -> Unit = {
        MainWindowContent()
    }

    /**
     * The returned lambda needs an ApplicationScope receiver, which supplies exitApplication to
     * the tray menu.
     */
    fun getWindowLambda(): @Composable ApplicationScope.() -> Unit = windowLambda

    @Composable
    private fun ApplicationScope.MainWindowContent() {
        val autolive = koinInject<ServerInit>()
        val dinerSettings = koinInject<DinerSettings>()
        val orderRepository = koinInject<OrderRepository>()
        // remember keeps the same flow reference, so collectAsState does not restart collection on
        // recomposition; the given initial value is used until the flow emits.
        val stateFlow = remember { orderRepository.localAddresses }
        val localAddressesText by stateFlow.collectAsState("")
        // Keyed on the text, so the effect reruns for each distinct value, including the initial
        // one.
        LaunchedEffect(localAddressesText) {
            dinerSettings.filePath(localAddressesText)
        }

        // Keyed on Unit, so start runs once when this composable enters composition and stop runs
        // once when it leaves.
        DisposableEffect(Unit) {
            autolive.start()
            onDispose {
                autolive.stop()
            }
        }

        // Both windows use the same settings: maximized, centered, with 1280x720 dp as the
        // non-maximized size.
        val windowPrimary = rememberWindowState(
            placement = WindowPlacement.Maximized,
            position = WindowPosition.Aligned(Alignment.Center),
            size = DpSize(1280.dp, 720.dp)
        )
        val windowSecondary = rememberWindowState(
            placement = WindowPlacement.Maximized,
            position = WindowPosition.Aligned(Alignment.Center),
            size = DpSize(1280.dp, 720.dp)
        )
        val graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment()
        val screenDevices = graphicsEnvironment.screenDevices
        val trayState = rememberTrayState()
        val notificationState = rememberNotification("NRS Diner Server", stringResource(Res.string.notification_message))
        // rememberSaveable keeps the visibility flags across recompositions; the primary window
        // starts shown.
        var sidebarVisible by rememberSaveable { mutableStateOf(true) }
        // The second window starts visible only when a second screen is attached.
        var secondaryVisible by rememberSaveable { mutableStateOf(screenDevices.size >= 2) }
        // Runs once on first composition to show and restore the primary window.
        LaunchedEffect(Unit) {
            sidebarVisible = true
            windowPrimary.isMinimized = false
        }

        // Clicking the tray icon reverses what the primary window's close request does.
        Tray(
            icon = painterResource(Res.drawable.app_icon),
            state = trayState,
            onAction = {
                sidebarVisible = true
                windowPrimary.isMinimized = false
            },
            menu = {
                Item(
                    stringResource(Res.string.open_second_screen),
                    onClick = {
                        secondaryVisible = true
                        windowSecondary.isMinimized = false
                    }
                )
                Item(
                    stringResource(Res.string.exit),
                    onClick = this@MainWindowContent::exitApplication
                )
            }
        )

        // Closing hides the window and sends the tray notification instead of exiting, so the
        // server started above keeps running; only the tray's exit item ends the application.
        Window(
            onCloseRequest = {
                sidebarVisible = false
                trayState.sendNotification(notificationState)
            },
            state = windowPrimary,
            visible = sidebarVisible,
            title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
            icon = painterResource(Res.drawable.app_icon),
            resizable = true,
            content = startupLambda
        )

        // Closing only hides this window; the tray item "open second screen" shows it again.
        Window(
            onCloseRequest = {
                secondaryVisible = false
            },
            state = windowSecondary,
            visible = secondaryVisible,
            title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
            icon = painterResource(Res.drawable.app_icon),
            resizable = true
        ) {
            window.a(false)
            LaunchedEffect(Unit) {
                // Move the window onto the second screen when one is available.
                if (screenDevices.size >= 2) {
                    // Index 1 is the second device; with two screens, the window takes that
                    // screen's bounds.
                    window.bounds = screenDevices[1].defaultConfiguration.bounds
                }
            }
            NrsRestaurantKMPTheme(
                content = screenLambda
            )
        }
    }

    @Composable
    private fun RailContent() {
        // The primary window shows only the navigation rail built for NavigationItem.Rail.
        NavigationRail(NavigationItem.Rail)
    }

    @Composable
    private fun FrameWindowScope.StartupContent() {
        window.a(false)
        LaunchedEffect(Unit) {

        }
        // The theme wraps the cached rail lambda, so the rail content keeps one function instance.
        NrsRestaurantKMPTheme(
            content = railLambda
        )
    }

    @Composable
    private fun DinerContent() {
        DinerScreen()
    }
}
