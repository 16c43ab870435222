/*
 * Draws one printer as a tappable card that adds or removes the printer's name in selectedPrinters
 * and tints itself when the name is present. Selection is tracked by name, so printers sharing a
 * name select and deselect together.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter

class PrinterItemContent(
    private val printers: List<ThermalPrinter>,
    private val selectedPrinters: SnapshotStateList<String>,
) {
    @Composable
    operator fun invoke(index: Int) {
        val printer = printers[index]
        // Read during composition only to pick the colour; the click handler checks the list again
        // at tap time.
        val isSelected = selectedPrinters.contains(printer.name)

        val content = PrinterNameContent(printer)
        Card(
            onClick = {
                if (selectedPrinters.contains(printer.name)) {
                    // Adding happens only when the name is absent, so this card never puts a
                    // duplicate into the list.
                    selectedPrinters.remove(printer.name)
                } else {
                    selectedPrinters.add(printer.name)
                }
            },
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(2.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) {
                    AppColors.selectedContainer
                } else {
                    // Unselected cards use the surrounding content colour as background, while the
                    // text colour stays white in both states.
                    LocalContentColor.current
                },
                contentColor = Color.White,
            ),
        ) {
            content()
        }
    }
}
