package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp


import androidx.compose.runtime.Composable

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Card
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Composable lambda that shows a card with rounded corners and elevation,
 * filled with the shared card content.
 */
internal object CardLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * The skip test reads only the low two bits of changed; 2 means no change.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // Rounded corners of 16 units; the same value could also be used for the padding
            // elsewhere.
            val shape: Shape = RoundedCornerShape(16.dp)
            // Elevation is built through the composer with 8 units as its first value; the
            // remaining zeros keep the defaults.
            val elevation: CardElevation = CardDefaults.cardElevation(8.dp)
            // The card body comes from a shared singleton, so the same content instance is reused
            // on every composition.
            Card(shape = shape, elevation = elevation, content = RestaurantComposables.composableLambda95)

    }
}
