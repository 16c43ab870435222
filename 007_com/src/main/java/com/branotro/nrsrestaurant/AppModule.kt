package com.branotro.nrsrestaurant

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.ApplicationScope

/**
 * The content that `application` composes: tray, main window with the navigation rail and the
 * customer display on the second screen.
 */
object AppModule {
    val appComponent: @Composable ApplicationScope.() -> Unit = MainComposables.applicationContent
}
