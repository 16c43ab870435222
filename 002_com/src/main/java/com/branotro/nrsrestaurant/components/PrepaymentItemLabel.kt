/*
 * Shows an EFT item's description on a single line, cutting overflowing text off with an ellipsis.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.EFT

@Composable
internal fun PrepaymentItemLabel(item: EFT) {
    Text(text = item.description, overflow = TextOverflow.Ellipsis, maxLines = 1)
}
