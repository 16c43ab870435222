package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter

/**
 * Shows one printer's name centered in a full-width box with rounded clipping.
 */
internal class PrinterNameText(
    private val printer: ThermalPrinter
) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    // AddItemsToPrinters (Settings.kt:2422)
    @Composable
    override fun invoke(scope: RowScope) {
        // Bits 0x11 equal to 16 means the scope is unchanged and not forced, so the content is
        // Box layout node
        // Pairs with startReusableNode above; removing either breaks node nesting.
        // Fills the available width and clips to rounded corners of 2 dp before laying out.
        Box(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                printer.name,
                Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}
