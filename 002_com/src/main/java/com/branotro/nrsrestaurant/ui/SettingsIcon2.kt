package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.b.G
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsIcon2() {
    // A null contentDescription makes accessibility services treat this icon as decorative and
    // skip it.
    Icon(
        imageVector = G.a(Icons.Filled),
        contentDescription = null
    )
}
