package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.b.d.s
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.d.v.a.t
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.core.models.dataClasses.Printer

/**
 * Shows one printer's name centered in a full-width box with rounded clipping.
 */
internal class PrinterNameText(
    private val printer: Printer
) : (s, Composer, Int) -> Unit {
    override fun invoke(
        scope: s,
        composer: Composer,
        changed: Int
    ) {
        // Bits 0x11 equal to 16 means the scope is unchanged and not forced, so the content is
        // skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(451994014, changed, -1,
                        "com.branotro.nrsrestaurant.ui.AddItemsToPrinters.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:2422)")
            }
            // Fills the available width and clips to rounded corners of 2 dp before laying out.
            val boxModifier = Y.a(an.c(o_2.b as o_2, 0.0f, 1), androidx.compose.d.w.f.c(2.0f))
            val contentAlignment = androidx.compose.d.d_2.a.e()
            val measurePolicy = androidx.compose.b.d.j.a(contentAlignment, false)

            // Box layout node
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = l_2.a(composer, boxModifier)
            val factory = androidx.compose.d.n.h.a.a()
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<androidx.compose.d.n.h>(composer)
            updater.set(measurePolicy, androidx.compose.d.n.h.a.e())
            updater.set(localMap, androidx.compose.d.n.h.a.d())
            updater.set(keyHash, androidx.compose.d.n.h.a.f())
            updater.set(materialized, androidx.compose.d.n.h.a.c())

            by.a(printer.name, an.a(o_2.b as o_2, 0.0f, 1), 0L, 0L, null, t.h(), null, 0L, null,
                    androidx.compose.d.v.f.h.c(androidx.compose.d.v.f.h.d()),
                    0L, 0, false, 2, 0, null, null, composer, 196656, 3072, 122332)
            // Pairs with startReusableNode above; removing either breaks node nesting.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
