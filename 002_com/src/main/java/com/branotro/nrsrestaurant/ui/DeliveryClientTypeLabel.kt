/*
 * Shows a full-width, centred label for a client, chosen by the client's id.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource


import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addClient
import nrsrestaurant.composeapp.generated.resources.stringUnselectAll
import com.branotro.nrsrestaurant.model.Clients

internal class DeliveryClientTypeLabel(
    private val client: Clients,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    public @Composable
    override fun invoke() {
        val label = stringResource(
            if (client.id == 0) {
                Res.string.addClient
            } else {
                Res.string.stringUnselectAll
            }
        )
        // The label is recomputed on each recomposition from the client passed at construction, so
        // a new client means a new instance.
        Text(label, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}
