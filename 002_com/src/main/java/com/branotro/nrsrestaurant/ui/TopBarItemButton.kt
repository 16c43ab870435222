package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ad
import androidx.compose.d.br
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarItemButton(onClick: (String) -> Unit, text: String) {
    ad.a(
        onClick = { onClick(text) },
    ) {
        br.a(
            text = "✕",
        )
    }
}
