/*
 * Draws the filled Edit material icon at Icon's default size and content colour; the null
 * contentDescription marks it as decorative.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Edit

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ChipIconLambda {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = null,
        )
    }
}
