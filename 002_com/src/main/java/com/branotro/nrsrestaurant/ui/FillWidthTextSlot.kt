package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import app.resources.ComposeResources
import app.shared.generated.resources.stringTransferAll
import org.jetbrains.a.a.B

/**
 * Takes no scope. It shows stringTransferAll text with the same modifier and textAlign arguments
 * as ExtraSettingsTextSlot.
 */
internal object FillWidthTextSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        br.a(
            text = B.a(stringTransferAll(ComposeResources.StringKey.instance)),
            modifier = an.a(m_2.b, 0.0f, 1),
            textAlign = h.c(h.d())
        )
    }
}
