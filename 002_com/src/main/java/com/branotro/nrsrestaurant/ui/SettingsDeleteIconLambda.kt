package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.m
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Delete icon tinted with Colors.deleteTint; "Delete" is its accessibility description.
 */
internal object SettingsDeleteIconLambda {
    @Composable
    operator fun invoke() =
        Icon(m.a(Icons.Filled), "Delete", tint = Colors.deleteTint)
}
