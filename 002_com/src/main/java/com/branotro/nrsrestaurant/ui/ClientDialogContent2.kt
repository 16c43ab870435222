package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ai
import androidx.compose.b.c.ap
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.AppTextButton
import com.branotro.nrsrestaurant.model.Clients

@Composable
fun ClientDialogContent2(onClose: () -> Unit, state: MutableState<Clients>) {
    ai.a {
        // Remembered without keys, so this lambda keeps the state object passed on first
        // composition.
        val resetAction = remember { { resetClient(state) } }

        AppTextButton(resetAction, content = RetailScreenComposables.resetClientButtonContent())
        ap.a(m_2.a(1f))
        AppTextButton(onClose, content = RetailScreenComposables.actionButtonContent())
    }
}

/**
 * Replaces the whole state value with Clients(0), so every observer of the state sees the reset.
 */
private fun resetClient(state: MutableState<Clients>) {
    state.value = Clients(0)
}
