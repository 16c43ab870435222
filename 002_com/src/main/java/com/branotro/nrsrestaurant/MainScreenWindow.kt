package com.branotro.nrsrestaurant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.Notification
import androidx.compose.ui.window.Tray
import androidx.compose.ui.window.TrayState
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowState
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.ui.App
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.app_icon
import nrsrestaurant.composeapp.generated.resources.exit_application
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The tray icon and the main window of [MainScreenContent]: [visible] and [windowState] come from
 * the caller, which un-minimizes the window on a bring-to-front request; closing minimizes it and
 * sends [tray]. [bringToFront] (a newer version was found) raises the window and offers the update.
 */
@Composable
fun ApplicationScope.MainScreenContent(
    visible: Boolean,
    windowState: WindowState,
    tray: Notification,
    state: TrayState,
    bringToFront: Boolean
) {
    val scope = rememberCoroutineScope()
    // The update is offered once per request; an answer closes the dialog.
    var showUpdate by remember(bringToFront) { mutableStateOf(bringToFront) }
    Tray(
        icon = painterResource(Res.drawable.app_icon),
        state = state,
        onAction = { windowState.isMinimized = false },
        menu = {
            Item(stringResource(Res.string.exit_application), onClick = ::exitApplication)
        },
    )
    Window(
        onCloseRequest = {
            windowState.isMinimized = true
            state.sendNotification(tray)
        },
        state = windowState,
        visible = visible,
        title = "NRS Diner Server Version " + System.getProperty("nrsRestaurantVersion"),
        icon = painterResource(Res.drawable.app_icon),
        resizable = true,
    ) {
        LaunchedEffect(bringToFront) {
            if (bringToFront) window.toFront()
        }
        App(DisplayMode.Rail)
        if (showUpdate) {
            UpdateAvailableDialog(
                onUpdate = {
                    showUpdate = false
                    scope.launch { openDownloadPage() }
                },
                onDismiss = { showUpdate = false },
            )
        }
    }
}
