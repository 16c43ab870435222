package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue as C
import com.branotro.nrsrestaurant.model.ThermalPrinter
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printerNameExists
import nrsrestaurant.composeapp.generated.resources.printerNameTooLong
import org.jetbrains.compose.resources.stringResource

internal class PrinterFormContent : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    private val printers: SnapshotStateList<ThermalPrinter>
    private val formState: MutableState<C>
    private val selectedPrinter: MutableState<ThermalPrinter?>

    constructor(printers: SnapshotStateList<ThermalPrinter>, formState: MutableState<C>, selectedPrinter: MutableState<ThermalPrinter?>)  {
        this.printers = printers;
        this.formState = formState;
        this.selectedPrinter = selectedPrinter;
    }

    @Composable
    override fun invoke() {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is reused and none of the checks below run.
            // The name is taken when another printer (not the one being edited) already uses it
            val isNameTaken = printers.any { printer ->
                printer.name == formState.value.text &&
                    !(selectedPrinter.value?.let { selected -> printer.id == selected.id } ?: false)
            }
            // A taken name replaces the whole row, so the length warning and counter are hidden
            // until the clash is gone.
            if (isNameTaken) {
                // Each branch has its own replace-group key so switching between the clash message
                // and the row swaps the content instead of reusing slots.
                Text(stringResource(Res.string.printerNameExists))
            } else {
                val modifier = Modifier.fillMaxWidth()
                // Node creation needs a matching applier; any other applier fails here before a
                // node is started.
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only its properties are updated.
                // The key hash is written only on first insert or when it differs from the
                // remembered value, so recomposition with an unchanged hash skips the apply.
                Row(modifier, Arrangement.SpaceBetween, Alignment.Top) {
                // Row content: warning or spacer, followed by the length counter
                // The warning appears only above 24 characters, so a 24-character name still gets
                // the spacer and counts as valid here.
                if (formState.value.text.length > 24) {
                    Text(stringResource(Res.string.printerNameTooLong))
                } else {
                    // The spacer takes weight 1 in the row so the counter stays pushed to the far
                    // end when no warning is shown.
                    Spacer(Modifier.weight(1.0f))
                }
                // Shows the current length against 25, e.g. "7/25" for a seven-character name; the
                // text is not cut, so the count can pass 25.
                val counter = String.format("%d/25", formState.value.text.length)
                Text(counter)
                // Closes the node before its replace group so the groups stay nested in the order
                // they were opened.
                }
            }
    }
}
