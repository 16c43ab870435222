package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * Composable body for the main screen, passed as a (Composer, Int) lambda; each State is read
 * inside invoke so recomposition picks up new values.
 * Argument order must match AppScreen's parameters exactly, since every argument is
 * positional.
 */
private fun readSelectionMode(state: MutableState<String>): String = state.value
private fun readTables(state: State<List<Tables>>): List<Tables> = state.value
private fun readGroup(state: State<NavBackStackEntry?>): NavBackStackEntry? = state.value
private fun readScreenState(state: State<ScreenState>): ScreenState = state.value
private fun readCurrentText(state: State<String>): String = state.value
private fun readOptions(state: State<List<String>>): List<String> = state.value

/**
 * The top bar of the main window (the Scaffold's topBar): on a table the navigation icon goes
 * back, elsewhere it opens the navigation drawer; its search edits the view model's query.
 */
internal class AppScreenContent(
    private val viewModel: MainViewModel,
    private val selectionMode: MutableState<String>,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val panelState: DrawerState,
    private val tables: State<List<Tables>>,
    private val backStackEntry: State<NavBackStackEntry?>,
    private val screenState: State<ScreenState>,
    private val currentText: State<String>,
    private val suggestions: State<List<String>>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        AppScreen(
            { viewModel.retryPendingUploads() },
            { viewModel.printReceipt(true) },
            { viewModel.refreshPendingOrders() },
            {
                // In table mode go back, otherwise run the panel task
                if (readSelectionMode(selectionMode) == "Table") {
                    // In "Table" mode the back action navigates instead of touching the panel.
                    navController.popBackStack()
                } else {
                    // Outside table mode the panel is handled by a coroutine on the supplied
                    // scope, so it outlives this call.
                    scope.launch { RefreshTask(panelState) }
                }
            },
            readSelectionMode(selectionMode) == "Table",
            false,
            readTables(tables),
            readGroup(backStackEntry),
            readScreenState(screenState),
            readCurrentText(currentText),
            {
                viewModel.setStatusMessage(it)
                viewModel.searchQuery.value = it
            },
            readOptions(suggestions),
            {
                // Removes the picked entry from the stored history before acting on it.
                viewModel.removeSearchHistory(it)
                // Navigates to Delivery only when not already in that mode, avoiding a duplicate
                // destination on the back stack.
                if (readSelectionMode(selectionMode) != "Delivery") {
                    navController.navigate(Destinations.Delivery)
                }
            },
            {
                // Removes the first matching entry from the history
                viewModel.searchHistory.update { currentList -> currentList - it }
            }
        )
    }
}
