package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.EFT

/**
 * Renders a single EFT item with its description.
 */
@Composable
fun CardPaymentItemContent(item: EFT) {
    // Only the description is shown; the item's other fields do not appear here.
    Text(item.description)
}
