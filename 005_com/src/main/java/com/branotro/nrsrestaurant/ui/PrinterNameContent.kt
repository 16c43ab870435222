/*
 * Renders a printer's name bold and centred, filling whatever space its container gives it, here
 * the 60 dp tall card drawn by PrinterItemContent.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter

internal class PrinterNameContent(
    private val printer: ThermalPrinter,
) {
    @Composable
    operator fun invoke() {
        // fillMaxSize with Center alignment centres the text vertically inside the card.
        Box(
            modifier = Modifier.fillMaxSize().padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxWidth together with TextAlign.Center centres each line horizontally; names
            // needing more than two lines are cut off.
            Text(
                text = printer.name,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}
