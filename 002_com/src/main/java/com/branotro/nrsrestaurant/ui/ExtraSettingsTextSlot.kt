package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.domain.settings.model.SettingsCategory
import org.jetbrains.a.a.B

/**
 * Text comes from SettingsCategory.ExtraSettings.title() rather than a string key. The layout
 * arguments match FillWidthTextSlot.
 */
internal object ExtraSettingsTextSlot : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = B.a(SettingsCategory.ExtraSettings.title()),
            modifier = Modifier.fillMaxWidth(),
            textAlign = h.c(h.d())
        )
    }
}
