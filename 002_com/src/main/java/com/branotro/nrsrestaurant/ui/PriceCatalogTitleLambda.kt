package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Title text for the Price Catalog section.
 */
internal object PriceCatalogTitleLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Price Catalog")
    }
}
