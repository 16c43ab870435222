package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon composable drawing Icons.Filled.Check with contentDescription set to null, so it has no spoken
 * label.
 */
internal object IconButtonLambda {
    @Composable
    public operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
        )
    }
}
