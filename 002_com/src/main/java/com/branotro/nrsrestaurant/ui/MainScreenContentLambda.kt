/*
 * Renders the main screen for one fixed ScreenState: a centred idle message when the state is
 * Idle, otherwise the tables layout with a click handler. The handler built here turns a table id
 * into a stored selection on MainViewModel followed by navigation to the Table destination. A null
 * id only raises the shared isLoading flag. MainViewModel.onScreenShown is called from an effect
 * on the first composition of each visit.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.settings.TablesLayout
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.idle_message
import org.jetbrains.compose.resources.stringResource

/**
 * All inputs are fixed at construction, and invoke reads screenState as it was passed in, so
 * showing a different state needs a different instance.
 */
internal class MainScreenContentLambda(
    private val repository: MainViewModel,
    private val screenState: ScreenState,
    private val isLoading: MutableState<Boolean>,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Runs once per visit to the screen: a recomposition while leaving for a table would drop
        // the table just selected.
        LaunchedEffect(Unit) { repository.onScreenShown() }
        // Idle draws only the message and never builds the click handler; any other state draws
        // the tables layout.
        when (screenState) {
            ScreenState.Idle -> Box(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(Res.string.idle_message),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // Keyed on all four captured values, so recomposition reuses the same lambda
                // instance for TablesLayout until one of them changes.
                val onCategorySelected: (Int?) -> Unit = remember(screenState, repository, isLoading, navController) {
                    { tableId ->
                        if (screenState == ScreenState.Idle) {
                            repository.launchTask { MainScreenFetchCoroutine(this) }
                        } else {
                            when (tableId) {
                                // A null id neither stores a selection nor navigates; it only sets
                                // the flag shared with the caller to true.
                                null -> isLoading.value = true
                                else -> {
                                    // The id is stored on the view model before navigating, so the
                                    // selection is already set when the Table destination is
                                    // pushed.
                                    repository.selectedTableId = tableId
                                    // The route object carries the id, which the Table destination
                                    // reads back as tableNumber.
                                    navController.navigate(Destinations.Table(tableId))
                                }
                            }
                        }
                    }
                }

                TablesLayout(
                    onTableClick = onCategorySelected
                )
            }
        }
    }
}
