package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.ae
import androidx.compose.material3.by
import androidx.compose.runtime.Composable
import app.resources.generated.strings.Dispatch
import app.resources.generated.strings.MessageCatalog
import org.jetbrains.a.a.B

// Shared text lambda used by the Intercom screen.
internal val intercomLambda1: @Composable () -> Unit = { -> intercomContent1() }

/**
 * The text color is read from the current theme at composition, so it follows theme changes.
 */
@Composable
private fun intercomContent1() {
    by.a(B.a(MessageCatalog.intercomLabel(Dispatch.MessageKeys)), color = ae.a.a().q())
}
