package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarItemLabel(text: String) {
    br.a(
        text = text,
    )
}
