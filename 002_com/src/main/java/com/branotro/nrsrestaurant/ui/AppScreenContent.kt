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
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Composable body for the main screen, passed as a (Composer, Int) lambda; each State is read
 * inside invoke so recomposition picks up new values.
 * Argument order must match AppScreen's parameters exactly, since every argument is
 * positional.
 */
// In table mode go back, otherwise run the panel task
// In "Table" mode the back action navigates instead of touching the panel.
// Removes the picked entry from the stored history before acting on it.
// Navigates to Delivery only when not already in that mode, avoiding a duplicate
// destination on the back stack.
// Removes the first matching entry from the history
private fun readSelectionMode(state: MutableState<String>): String = state.value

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
        val titleText = viewModel.title.collectAsState()
        val title = remember { mutableStateOf("") }
        LaunchedEffect(titleText.value) { title.value = titleText.value }
        val searchVisible = rememberSaveable { mutableStateOf(false) }
        val isTable = readSelectionMode(selectionMode) == "Table"
        TopAppBar(
            title = title,
            searchVisible = searchVisible,
            query = currentText.value,
            onQueryChange = { viewModel.setStatusMessage(it); viewModel.searchQuery.value = it },
            showNavigation = true,
            isBackIcon = isTable,
            onNavigationClick = {
                // In table mode go back, otherwise open the drawer.
                if (isTable) {
                    navController.popBackStack()
                } else {
                    // Outside table mode the panel is handled by a coroutine on the supplied
                    // scope, so it outlives this call.
                    scope.launch { RefreshTask(panelState) }
                }
            }
        )
    }
}
