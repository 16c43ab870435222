/*
 * Shows a printer's name as plain text for one dropdown row.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.ThermalPrinter

@Composable
fun PluItemLabel(item: ThermalPrinter) {
    Text(text = item.name)
}
