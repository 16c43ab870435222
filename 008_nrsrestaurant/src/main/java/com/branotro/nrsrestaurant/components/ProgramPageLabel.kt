package com.branotro.nrsrestaurant.components

import androidx.compose.d.o_2
import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import nrsrestaurant.composeapp.generated.resources.AppStrings
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.a.a.B

import kotlin.Unit
import kotlin.jvm.functions.Function2

// Shows the label text followed by the 1-based page number, e.g. "Label ( 2 )".
internal class ProgramPageLabel(private val pageIndex: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int): Unit {
        // Bit 1 of the changed flags marks a forced pass; with the low two bits equal to 2,
        // nothing changed and the body may be skipped.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (isTraceInProgress()) {
                // The trace key and source text only label this group in composition traces;
                // changing them alters no output.
                traceEventStart(
                    15247167, intValue, -1,
                    "com.branotro.nrsrestaurant.components.ProgramDpt.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Components.kt:1431)"
                )
            }
            by.a(
                B.a(AppStrings.pageLabel(Res.string), composer, 0) + " ( " + (pageIndex + 1) + " )",
                androidx.compose.b.g.a(o_2.b, 0, 0, 0, 0, null, 0.0f, 63), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
            )
            // Left empty, so no trace end event is ever emitted here.
            if (isTraceInProgress()) {
            }
        } else {
            // A skipped pass must still step past this group so the composer's slot table stays
            // aligned.
            composer.skipToGroupEnd()
        }
    }
}
