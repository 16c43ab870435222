package com.branotro.nrsrestaurant

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.header

import org.jetbrains.compose.resources.stringResource

internal object MainContentLambda :
    @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Renders a column holding an icon and the header text; this object is stateless, so one
     * shared instance serves every call.
     */
    @Composable
    override fun invoke() {
        // The low two bits of changed equal 2 only when no parameter changed, so an
        // already-skipping composer can reuse the previous output.
        // "com.branotro.nrsrestaurant.ComposableSingletons\$MainKt.lambda\$2019839259.<anonymous> (main.kt:212)"
            // Layout nodes need a node applier; any other applier fails here before a node is
            // created.
            // Column layout node: create or reuse, then apply policy, locals, key hash and modifier
            // The first composition creates the node; later recompositions reuse the existing one
            // at this position.
            // The key hash is applied only on insert or when it differs from the remembered value,
            // avoiding a redundant write to the node on each recomposition.
            // The modifier is set last, after the measure policy, locals and key hash are already
            // on the node.
        Column {
            // Column content: centered icon followed by a full-width centered text
            val icon = Icons.Filled.Info
            val tint = Color.Blue
            // The null content description leaves the icon without spoken text for accessibility
            // services.
            Icon(
                icon,
                null,
                Modifier.align(Alignment.CenterHorizontally),
                tint)
            val text = stringResource(Res.string.header)
            val textModifier = Modifier.fillMaxWidth()
            Text(
                text,
                textModifier,
                textAlign = TextAlign.Center
            )
            // Closes the node opened by startReusableNode; every path through this branch must
            // reach it.
        }
    }
}
