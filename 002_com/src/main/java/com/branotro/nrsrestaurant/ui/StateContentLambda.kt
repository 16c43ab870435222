/*
 * Provides the content for a navigation destination that chooses between a loading message and the
 * price lookup screen, based on a ScreenState captured at construction. Because the state is fixed
 * for each instance, showing a different state needs a new instance. PLU clicks from the lookup
 * screen go through handleAction, which either reports loading or hands the PLU to the view model.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.loading
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

internal class StateContentLambda(
    private val state: ScreenState,
    private val viewModel: MainViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Only the Idle state shows the centred loading text; every other state shows the lookup
        // screen.
        if (state == ScreenState.Idle) {
            Box(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(Res.string.loading),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            PriceLookupScreen(onPluClick = { action: PLU ->
                handleAction(state, viewModel, action)
            })
        }
    }
}

private fun handleAction(
    state: ScreenState,
    viewModel: MainViewModel,
    action: PLU,
) {
    if (state == ScreenState.Idle) {
        // getString is a suspend function, so the loading text is resolved inside the launched
        // task before the snackbar is shown.
        viewModel.launchTask {
            showSnackbar(getString(Res.string.loading))
        }
    } else {
        viewModel.setSettings(action)
    }
}
