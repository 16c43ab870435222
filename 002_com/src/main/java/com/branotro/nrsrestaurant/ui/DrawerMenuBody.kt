package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.core.models.enums.DisplayMode
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState

// The content lambda is handed to drawerBody uncalled. The messages list is passed through
/**
 * Renders the drawer body with the display mode fixed to Drawer, so callers cannot choose another
 * mode here.
 */
class DrawerMenuBody(
    private val content: @Composable () -> Unit,
    private val navigation: NavHostController,
    private val screenState: ScreenState,
    private val user: User,
    private val messages: List<IntercomView>,
    private val viewModel: MainViewModel
) {
    @Composable
    operator fun invoke() {
        // The content lambda is handed to drawerBody uncalled (the top bar of the caller); the
        // messages list is passed through unchanged.
        drawerBody(content, navigation, screenState, user, messages, DisplayMode.Drawer, viewModel)
    }
}
