/*
 * Adapts view-model state and callbacks into one parameterless composable that draws AppScreen.
 * The constructor takes Compose State holders rather than plain values, and invoke reads each
 * value during composition, so a change to any of them recomposes the screen with fresh arguments.
 * User actions flow back out through the lambdas, which call the view model or the navigator.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.flow.update

class AppContent(
    private val viewModel: MainViewModel,
    private val orderType: MutableState<String>,
    private val navigator: NavHostController,
    private val tables: State<List<Tables>>,
    private val menuSettings: State<NavBackStackEntry?>,
    private val screen: State<ScreenState>,
    private val searchQuery: State<String>,
    private val searchHistory: State<List<String>>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // isTable is true only for the exact string "Table"; "table" or "Delivery" both give
        // false.
        AppScreen(
            onOpenOrders = viewModel::retryPendingUploads,
            onOpenSettings = { viewModel.printReceipt(true) },
            onClosePrint = viewModel::refreshPendingOrders,
            current = null,
            isTable = orderType.value == "Table",
            canSend = true,
            tables = tables.value,
            settings = menuSettings.value,
            screen = screen.value,
            query = searchQuery.value,
            onQueryChange = {
                viewModel.setStatusMessage(it)
                viewModel.searchQuery.value = it
            },
            history = searchHistory.value,
            onModeChange = { mode ->
                if (orderType.value != "Delivery") {
                    // Navigation runs for every order type except "Delivery", while the mode is
                    // removed from search history in either case.
                    navigator.navigate(Destinations.Delivery) {
                        // Popping to the graph's start destination keeps repeated mode changes
                        // from stacking back-stack entries.
                        popUpTo(navigator.graph.startDestinationId)
                        // This stops a second Delivery copy being pushed on top, and restoreState
                        // brings back any state saved for it.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
                viewModel.removeSearchHistory(mode)
            },
            onDeleteHistory = { value ->
                viewModel.getSearchHistory().update { it - value }
            }
        )
    }
}
