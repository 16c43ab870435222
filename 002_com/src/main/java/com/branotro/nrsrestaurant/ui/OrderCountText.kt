/*
 * Displays an order count as a bold line with a blue info icon beside a pluralized message,
 * reading the count from an observable State.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.orders
import nrsrestaurant.composeapp.generated.resources.Res

import androidx.compose.material.icons.filled.Info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp


import org.jetbrains.compose.resources.pluralStringResource

/**
 * Reading orderCount.value during composition makes this recompose whenever the state changes; the
 * plural form is picked from an Int, but the number shown comes from the Long itself, so it stays
 * exact even when the selector wraps.
 */
@Composable
internal fun OrderCountText(orderCount: State<Long?>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, leaving the text to carry the
        // meaning for accessibility.
        Icon(
            Icons.Filled.Info,
            contentDescription = null,
            tint = Color.Blue
        )
        // A null count selects the plural form for zero and is formatted as 0.
        // Counts above Int range wrap when converted with toInt.
        Text(
            text = pluralStringResource(
                Res.plurals.orders,
                orderCount.value?.toInt() ?: 0,
                (orderCount.value ?: 0L).toString(),
            ),
            fontSize = MaterialTheme.typography.titleSmall.fontSize,
            fontWeight = FontWeight.Bold
        )
    }
}
