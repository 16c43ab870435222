/*
 * Binds a SnackbarHost to the view model's SnackbarHostState, so snackbars shown on that state
 * appear here.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

class MainScreenTitle(private val viewModel: MainViewModel) {
    @Composable
    operator fun invoke() {
        SnackbarHost(viewModel.snackbarHostState)
    }
}
