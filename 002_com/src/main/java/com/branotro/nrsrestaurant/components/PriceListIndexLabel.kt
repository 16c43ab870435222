package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.basicMarquee

import androidx.compose.ui.Modifier

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.priceListIndexFormat
import org.jetbrains.a.a.B

@Composable
fun PriceListIndexLabel(priceSectionsSize: Int) {
    val resource = priceListIndexFormat(ComposeResources.StringKey)
    // The displayed index is one-based, so an empty list of 0 sections shows 1.
    val obj = arrayOf<Any?>(priceSectionsSize + 1)
    br.a(B.a(resource, *obj), Modifier.basicMarquee(), maxLines = 1)
}
