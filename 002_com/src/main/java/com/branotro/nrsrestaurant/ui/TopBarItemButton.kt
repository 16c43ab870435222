package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.d.ad
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarItemButton(onClick: (String) -> Unit, text: String) {
    ad.a(
        onClick = { onClick(text) },
    ) {
        Text(
            text = "✕",
        )
    }
}
