package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp


import androidx.compose.runtime.Composable

import androidx.compose.d.l
import androidx.compose.d.m
import androidx.compose.d.n
import androidx.compose.e.g.Y

/**
 * Composable lambda that shows a card with rounded corners and elevation,
 * filled with the shared card content.
 */
internal object CardLambda : @Composable () -> Unit {
    /**
     * The skip test reads only the low two bits of changed; 2 means no change.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // Rounded corners of 16 units; the same value could also be used for the padding
            // elsewhere.
            val shape: Y = androidx.compose.b.h.g.a(16.dp)
            // Elevation is built through the composer with 8 units as its first value; the
            // remaining zeros keep the defaults.
            val elevation: m = l.a(8.dp, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 62)
            // The card body comes from a shared singleton, so the same content instance is reused
            // on every composition.
            n.a(null, shape, null, elevation, null, ComponentsSingletons.cardContent(), composer, 196608, 21)

    }
}
