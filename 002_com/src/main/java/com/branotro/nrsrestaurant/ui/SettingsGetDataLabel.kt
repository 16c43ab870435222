package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.data.settings.actions.MenuRepository
import org.jetbrains.a.a.B

/** Full-width, centered settings row label */
internal object SettingsGetDataLabel { @Composable fun instance() {
    // The wording comes from MenuRepository.GetData.label(), so renaming that entry's label
    // changes this row.
    br(B.a(MenuRepository.GetData.label()), Modifier.an(), textAlign = TextAlign.Center)
} }
