/*
 * Picks the action pane's content from the screen state. While the state is Idle, it shows one
 * centred resource string. Otherwise it shows GroupsScreen and forwards each group click to the
 * MainViewModel passed in. The click handler is remembered per tab and dispatcher, so GroupsScreen
 * receives the same lambda instance across recompositions until one of those two values changes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fw
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

@Composable
fun MainScreenActionPane(
    tab: ScreenState, dispatcher : MainViewModel
) {
    // The state is compared with the Idle object using ==, and any other ScreenState value falls
    // through to the group list.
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
        // Memoize the handler so that it's only recreated when dependencies change
        val onSelectHandler = remember(tab, dispatcher) {
            { dpt: DPT ->
                if (tab == ScreenState.Idle) {
                    dispatcher.launchTask {
                        showSnackbar(getString(Res.string.fw))
                    }
                    // The explicit Unit makes this branch evaluate to Unit whatever launchTask
                    // returns, so the lambda's result type does not depend on it.
                    Unit
                } else {
                    // Outside Idle, the clicked DPT is handed directly to the dispatcher's
                    // setCatalog.
                    dispatcher.setCatalog(dpt)
                }
            }
        }
        // GroupsScreen only receives the handler, and all selection logic stays in the lambda
        // above.
        GroupsScreen(onGroupClick = onSelectHandler)
    }
}
