/*
 * Composable that renders the printer dialog body: a title, then either an empty-list message or a
 * header naming the selected printer followed by one card per printer. Clicking a card writes
 * updated copies back into the shared snapshot list, so the header and every row recompose from
 * the same state. The selected index, category map and selected-printer holder are not read here;
 * they are handed to each row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.mainPrinterSelected
import nrsrestaurant.composeapp.generated.resources.mainPrinterSelection
import nrsrestaurant.composeapp.generated.resources.noMainPrinterSelected
import nrsrestaurant.composeapp.generated.resources.noPrinter
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.platform.desktopVerticalState
import org.jetbrains.compose.resources.stringResource

/**
 * Content body of the printers dialog.
 * Renders a scrollable list of printers, each entry in a clickable card.
 */
@Composable
fun PrintersDialogContent(
    printers: SnapshotStateList<ThermalPrinter>,
    selectedIndex: MutableIntState,
    groups: SnapshotStateMap<Int, List<Int>>,
    selectedPrinter: MutableState<ThermalPrinter?>
) {
    // The scroll state is remembered, so the scroll position survives recomposition while the
    // dialog stays open.
    Column(
        modifier = Modifier.fillMaxWidth().desktopVerticalState(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(Res.string.mainPrinterSelection),
            modifier = Modifier.padding(2.dp),
            textAlign = TextAlign.Center
        )

        if (printers.isEmpty()) {
            // Empty state: no printers available
            Text(
                stringResource(Res.string.noPrinter),
                modifier = Modifier.padding(vertical = 16.dp),
                color = MaterialTheme.typography.bodyMedium.color,
                textAlign = TextAlign.Center
            )
        } else {
            // Header names the selected printer, if any; otherwise a generic message.
            val hasSelection = printers.any { it.selected }
            // The first call is only reached when a selected printer exists, so it cannot throw;
            // if several are flagged, the earliest in list order is named. For example, with A
            // unselected and B selected, the header names B.
            val header = if (hasSelection) {
                val active = printers.first { it.selected }
                stringResource(Res.string.mainPrinterSelected, active.name)
            } else {
                stringResource(Res.string.noMainPrinterSelected)
            }
            Text(
                header,
                modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                color = MaterialTheme.typography.bodyMedium.color,
                textAlign = TextAlign.Center
            )

            // In the click handler, clicking an already selected printer gives newValue false, so
            // every entry ends unselected. Clicking an unselected one selects it alone. Entries
            // are matched by id, not by index, so any entries sharing that id would all take the
            // new value.
            printers.forEachIndexed { index, printer ->
                Card(
                    onClick = {
                        // Toggle selection on click
                        val newValue = !printer.selected
                        // Deselect all others, then set this one — mutual exclusivity by click
                        printers.indices.forEach { i ->
                            printers[i] = printers[i].copy(selected = printers[i].id == printer.id && newValue)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(2.dp)
                ) {
                    // The row gets its list index and the shared state objects. The returned
                    // content is invoked with the card's column scope, so it lays out inside the
                    // card.
                    PrinterRow(
                        printer = printer,
                        printers = printers,
                        selectedIndex = selectedIndex,
                        rowIndex = index,
                        categoryMap = groups,
                        selectedPrinter = selectedPrinter
                    )(this)
                }
            }
        }
    }
}
