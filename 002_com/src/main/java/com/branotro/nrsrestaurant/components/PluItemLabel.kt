package com.branotro.nrsrestaurant.components

import androidx.compose.d.br
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.ThermalPrinter

/**
 * Menu row text is the printer name, matching the field label.
 */
@Composable
fun PluItemLabel(item: ThermalPrinter) {
    br.a(text = item.name)
}
