package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text

import androidx.compose.d.ad
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarNavIconContent(onClick: () -> Unit) {
    ad.a(onClick = onClick) {
        Text(
            text = "✕",
        )
    }
}
