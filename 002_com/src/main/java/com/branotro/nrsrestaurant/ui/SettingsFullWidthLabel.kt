package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.data.settings.actions.MenuRepository
import org.jetbrains.a.a.B

/** Full-width, centered settings label */
internal object SettingsFullWidthLabel { @Composable fun instance() {
    // The wording comes from MenuRepository.ECR.label(), so changing that entry's label also
    // changes this row.
    br(B.a(MenuRepository.ECR.label()), Modifier.an(), textAlign = TextAlign.Center)
} }
