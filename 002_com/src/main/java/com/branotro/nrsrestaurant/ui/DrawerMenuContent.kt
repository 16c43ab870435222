package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState

// Drawer sheet hosting the menu items.
/**
 * Wraps the drawer's menu items so the caller passes all state once and renders by invoking the
 * object. The navigation and depth values are handed through unchanged.
 */
class DrawerMenuContent(
    private val onClose: () -> Unit,
    private val user: User,
    private val isExpanded: Boolean,
    private val viewModel: MainViewModel,
    private val screenState: ScreenState,
    private val selectedItem: String,
    private val navigation: NavHostController,
    private val depth: Int
) {
    @Composable
    operator fun invoke() {
        // Survives configuration changes; read and toggled by the menu items.
        var open by rememberSaveable {
            mutableStateOf(false)
        }
        // Drawer sheet hosting the menu items; depth is the unread count of the intercom badge.
        NavigationDrawerMenu(navigation, user, depth, viewModel, onClose, isExpanded)

    }
}
