package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.d.ae
import androidx.compose.d.ah
import androidx.compose.e.s.c.C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class InterComPlaceholderIcon(private val state: MutableState<C>) {
    @Composable
    operator fun invoke() {
        ae.a(
            imageVector = androidx.compose.c.a.a.a.d.a(a_2.a.a_3),
            contentDescription = null,
            tint = when {
                // Whitespace-only input counts as empty and keeps the default tint.
                getInputValue(state).b().isNotBlank() -> AppColors.activeTint
                else -> ah.a.q()
            }
        )
    }
}
