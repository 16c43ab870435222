package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.m
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Passes "deleteCategory" as its string argument and Colors.deleteTint as tint.
 */
internal val SettingsDeleteCategoryButton: @Composable () -> Unit =
    {
        ae.a(
            m.a(a_2.b_2.a),
            "deleteCategory",
            tint = Colors.deleteTint,
        )
    }
