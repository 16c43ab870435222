/*
 * Draws the filled Check icon with no content description, same output as IconButtonLambda2.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The invoke operator lets callers write IconButtonLambda3().
 */
internal object IconButtonLambda3 {
    @Composable
    public operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
        )
    }
}
