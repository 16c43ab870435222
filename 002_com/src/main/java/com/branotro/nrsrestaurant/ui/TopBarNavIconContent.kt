package com.branotro.nrsrestaurant.ui

import androidx.compose.a.j
import androidx.compose.d.ad
import androidx.compose.d.br
import androidx.compose.runtime.Composable

@Composable
internal fun com.branotro.nrsrestaurant.ui.TopBarNavIconContent(onClick: () -> Unit) {
    ad.a(onClick = onClick) {
        br.a(
            text = "✕",
        )
    }
}
