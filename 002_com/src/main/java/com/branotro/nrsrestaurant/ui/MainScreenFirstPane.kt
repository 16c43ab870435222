/*
 * Shows the main screen's first pane. While the state is Idle, it shows a centred resource string.
 * Otherwise it shows RetailScreen, bound to an OrderViewModel from Koin and to the given
 * navigation controller. Before branching, it sets that view model's selected index to 0, whereas
 * the second pane sets -1 at the same point.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fw
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.platform.RetailScreen
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MainScreenFirstPane(
    tab: ScreenState,
    listState: NavHostController
) {

    // The view model is obtained through Koin, so its dependencies come from the Koin graph rather
    // than being built here.
    val viewModel: OrderViewModel = koinViewModel()
    // This call runs on every composition of this pane, because it is not wrapped in an effect,
    // and it runs before the Idle check.
    viewModel.setSelectedIndex(0)
    if (tab == ScreenState.Idle) {
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
            Text(
                stringResource(Res.string.fw),
                modifier = Modifier.fillMaxWidth(),
                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                textAlign = TextAlign.Center
            )
        }
    } else {
        // The NavHostController received as listState is passed on unchanged as RetailScreen's
        // navController.
        RetailScreen(viewModel = viewModel, navController = listState)
    }
}
