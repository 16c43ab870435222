/*
 * Shows the main screen's second pane, using the same layout as the first pane: a centred resource
 * string while the state is Idle, otherwise RetailScreen. That RetailScreen is bound to an
 * OrderViewModel from Koin and to the given navigation controller. The only difference from the
 * first pane is the selected index written to the view model, -1 here instead of 0.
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
fun MainScreenSecondPane(tab: ScreenState,
                         listState: NavHostController) {
    // The view model is resolved through Koin in the same way as in MainScreenFirstPane.
    val viewModel : OrderViewModel = koinViewModel()
    // -1 is set before the Idle check, so it applies in both branches and again on every
    // composition of this pane.
    viewModel.setSelectedIndex(-1)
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
        // RetailScreen receives the view model whose selected index was just set to -1, along with
        // the NavHostController passed in as listState.
        RetailScreen(
            viewModel = viewModel,
            navController = listState
        )
    }
}
