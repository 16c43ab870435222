package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Modifier

import androidx.compose.b.g_2
import androidx.compose.d.br
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.priceListIndexFormat
import org.jetbrains.a.a.B

@Composable
fun PriceListIndexLabel(priceSectionsSize: Int) {
    val resource = priceListIndexFormat(ComposeResources.StringKey)
    // The displayed index is one-based, so an empty list of 0 sections shows 1.
    val obj = arrayOf<Any?>(priceSectionsSize + 1)
    br.a(B.a(resource, *obj), g_2.a(Modifier, 0, 0, 0, 0, null, 0.0f, 63), maxLines = 1)
}
