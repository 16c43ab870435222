/*
 * Renders the Table destination: it reads the table number from the back stack entry's route,
 * hands it to an OrderViewModel, and keeps that view model's order items in step with the dishes
 * MainViewModel loads for that table. The loading runs in an effect keyed on the table id, so it
 * restarts only when the id changes, and each emission replaces the whole item list. In the Idle
 * state the centred idle message is shown instead of RetailScreen, but the loading effect still
 * runs.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.branotro.nrsrestaurant.core.models.sealedClasses.Destinations
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.platform.RetailScreen
import kotlinx.coroutines.flow.collectLatest
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.idle_message
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

// Destination.Table route.
internal class MainScreenLoadLambda(
    private val repository: MainViewModel,
    private val screenState: ScreenState,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The table number comes from the typed route arguments, so this entry must belong to the
        // Destinations.Table route.
        val table = backStackEntry.toRoute<Destinations.Table>()
        // Resolved through Koin from the current view model store owner, so recompositions get the
        // same instance and its order items persist between them.
        val orderViewModel = koinViewModel<OrderViewModel>()
        val tableId = table.tableNumber

        // Runs on every recomposition, with the same id for a given entry, and before RetailScreen
        // is composed below.
        orderViewModel.setTableId(tableId)

        LaunchedEffect(tableId) {
            // The collection is cancelled when tableId changes or the screen leaves composition;
            // collectLatest also drops work on an older emission once a newer one arrives.
            repository.loadDish(tableId).collectLatest { response ->
                val all = response.plus
                val order = orderViewModel.orderItems
                // Clearing first makes each emission a full replacement: a list of 3 items
                // followed by a response with 2 ends with just those 2.
                order.clear()
                order.addAll(all)
            }
        }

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
            else -> RetailScreen(orderViewModel, navController)
        }
    }
}
