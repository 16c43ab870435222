/*
 * Shows the numbered label for a price list column on one scrolling line.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.basicMarquee

import androidx.compose.ui.Modifier

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.priceListIndexFormat
import org.jetbrains.compose.resources.stringResource

@Composable
fun PriceListIndexLabel(priceSectionsSize: Int) {
    val resource = Res.string.priceListIndexFormat
    // Shifted by one so index 0 shows as list 1, then spread as format arguments into the resource
    // string.
    val obj = arrayOf<Any>(priceSectionsSize + 1)
    Text(stringResource(resource, *obj), Modifier.basicMarquee(), maxLines = 1)
}
