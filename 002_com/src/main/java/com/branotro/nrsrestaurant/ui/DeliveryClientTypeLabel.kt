package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addClient
import nrsrestaurant.composeapp.generated.resources.stringUnselectAll
import com.branotro.nrsrestaurant.model.Clients
import org.jetbrains.a.a.B

/**
 * Label for the delivery client field, chosen by whether a client is already set.
 */
internal class DeliveryClientTypeLabel(
    private val client: Clients,
) : @Composable () -> Unit {
    public @Composable
    override fun invoke() {
        val label = B.a(
            if (client.clientId == 0) {
                Res.string.addClient
            } else {
                Res.string.stringUnselectAll
            },
            p1,
            0,
        )
        Text(label, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}
