package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.basicMarquee
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.pageLabel
import org.jetbrains.compose.resources.stringResource

// Shows the label text followed by the 1-based page number, e.g. "Label ( 2 )".
internal class ProgramPageLabel(private val pageIndex: Int) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    // ProgramDpt (Components.kt:1431)
    @Composable
    override fun invoke() {
        // Bit 1 of the changed flags marks a forced pass; with the low two bits equal to 2,
        // nothing changed and the body may be skipped.
        // The trace key and source text only label this group in composition traces;
        // changing them alters no output.
        // Left empty, so no trace end event is ever emitted here.
        // A skipped pass must still step past this group so the composer's slot table stays
        Text(
            stringResource(Res.string.pageLabel) + " ( " + (pageIndex + 1) + " )",
            Modifier.basicMarquee()
        )
    }
}
