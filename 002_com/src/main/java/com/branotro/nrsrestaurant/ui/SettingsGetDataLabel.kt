package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.data.settings.actions.MenuRepository
import org.jetbrains.a.a.B

/** Full-width, centered settings row label */
internal object SettingsGetDataLabel { @Composable fun instance() {
    // The wording comes from MenuRepository.GetData.label(), so renaming that entry's label
    // changes this row.
    br(B.a(MenuRepository.GetData.label()), m_2.b.an(), textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()))
} }
