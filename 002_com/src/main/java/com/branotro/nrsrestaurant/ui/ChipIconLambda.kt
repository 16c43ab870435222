package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.q
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Same icon as DividerIconLambda but untinted, so it uses the local content colour.
 */
object ChipIconLambda {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = q.a(Icons.Filled),
            contentDescription = null,
        )
    }
}
