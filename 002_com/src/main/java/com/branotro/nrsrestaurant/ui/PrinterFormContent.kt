@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.d.br
import androidx.compose.e.c_2
import androidx.compose.e.j
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.ThermalPrinter
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printerNameExists
import nrsrestaurant.composeapp.generated.resources.printerNameTooLong
import org.jetbrains.a.a.B

internal class PrinterFormContent : Function2<Composer, Int, Unit> {
    private val printers: SnapshotStateList<ThermalPrinter>
    private val formState: MutableState<C>
    private val selectedPrinter: MutableState<ThermalPrinter?>

    constructor(printers: SnapshotStateList<ThermalPrinter>, formState: MutableState<C>, selectedPrinter: MutableState<ThermalPrinter?>)  {
        this.printers = printers;
        this.formState = formState;
        this.selectedPrinter = selectedPrinter;
    }

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is reused and none of the checks below run.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1099900457, changed, -1,
                    "com.branotro.nrsrestaurant.ui.PrintersDialog.<anonymous>.<anonymous>.<anonymous> (Settings.kt:2153)"
                )
            }
            // The name is taken when another printer (not the one being edited) already uses it
            val isNameTaken = printers.any { printer ->
                printer.name == formState.value.b() &&
                    !(selectedPrinter.value?.let { selected -> printer.id == selected.id } ?: false)
            }
            // A taken name replaces the whole row, so the length warning and counter are hidden
            // until the clash is gone.
            if (isNameTaken) {
                // Each branch has its own replace-group key so switching between the clash message
                // and the row swaps the content instead of reusing slots.
                composer.startReplaceGroup(-828900833)
                br.a(
                    B.a(Res.string.printerNameExists, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-828774880)
                val modifier = an.a(m_2.b, 0.0f, 1)
                val measurePolicy = ai.a(d.g(), c_2.a.j(), composer, 6)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = j.a(composer, modifier)
                val factory = h.a.a()
                // Node creation needs a matching applier; any other applier fails here before a
                // node is started.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<h>(composer)
                updater.set(measurePolicy, h.a.e())
                updater.set(localMap, h.a.d())
                val setCompositeKeyHash = h.a.f()
                // The key hash is written only on first insert or when it differs from the
                // remembered value, so recomposition with an unchanged hash skips the apply.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materialized, h.a.c())

                // Row content: warning or spacer, followed by the length counter
                val rowScope: ak = al.a
                // The warning appears only above 24 characters, so a 24-character name still gets
                // the spacer and counts as valid here.
                if (formState.value.b().length > 24) {
                    composer.startReplaceGroup(-1218237010)
                    br.a(
                        B.a(Res.string.printerNameTooLong, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1218101571)
                    // The spacer takes weight 1 in the row so the counter stays pushed to the far
                    // end when no warning is shown.
                    ap.a(rowScope.a(m_2.b, 1.0f), composer, 0)
                    composer.endReplaceGroup()
                }
                // Shows the current length against 25, e.g. "7/25" for a seven-character name; the
                // text is not cut, so the count can pass 25.
                val counter = String.format("%d/25", formState.value.b().length)
                br.a(
                    counter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070
                )
                // Closes the node before its replace group so the groups stay nested in the order
                // they were opened.
                composer.endNode()
                composer.endReplaceGroup()
            }
        }
    }
}
