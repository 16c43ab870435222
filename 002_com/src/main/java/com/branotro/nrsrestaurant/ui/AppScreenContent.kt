package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.d.K
import androidx.e.s
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destination
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Composable body for the main screen, passed as a (Composer, Int) lambda; each State is read
 * inside invoke so recomposition picks up new values.
 */
internal class AppScreenContent(
    private val viewModel: MainViewModel,
    private val selectionMode: MutableState<String>,
    private val navController: s,
    private val scope: CoroutineScope,
    private val panelState: K,
    private val tables: State<List<Tables>>,
    private val backStackEntry: State<androidx.e.g>,
    private val screenState: State<ScreenState>,
    private val currentText: State<String>,
    private val suggestions: State<List<String>>
) : Function2<Composer?, Int, Unit> {
    /**
     * Argument order must match AppScreen's parameters exactly, since every argument is
     * positional.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        AppScreen(
            { viewModel.finishOrder() },
            { viewModel.showLoading(true) },
            { viewModel.resetOrder() },
            {
                // In table mode go back, otherwise run the panel task
                if (readSelectionMode(selectionMode) == "Table") {
                    // In "Table" mode the back action navigates instead of touching the panel.
                    navController.e()
                } else {
                    // Outside table mode the panel is handled by a coroutine on the supplied
                    // scope, so it outlives this call.
                    scope.launch(block = RefreshTask(panelState))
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
            },
            readOptions(suggestions),
            {
                // Removes the picked entry from the stored history before acting on it.
                viewModel.removeSearchHistory(it)
                // Navigates to Delivery only when not already in that mode, avoiding a duplicate
                // destination on the back stack.
                if (readSelectionMode(selectionMode) != "Delivery") {
                    navController.a(Destination.Delivery)
                }
            },
            {
                // Removes the first matching entry from the history
                viewModel.searchHistory.update { currentList -> currentList - it }
            }
        )
    }

}
