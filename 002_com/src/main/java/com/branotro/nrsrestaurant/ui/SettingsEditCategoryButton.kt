package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.q
import androidx.compose.d.ae
import androidx.compose.runtime.Composable

/**
 * Passes "editCategory" but no tint argument, unlike the delete button.
 */
internal val SettingsEditCategoryButton: @Composable () -> Unit = {
    ae.a(
        q.a(a_2.b_2.a),
        "editCategory",
    )
}
