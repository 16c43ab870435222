package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ai
import androidx.compose.b.d.ak
import androidx.compose.b.d.al
import androidx.compose.b.d.an
import androidx.compose.b.d.ap
import androidx.compose.d.l_2
import androidx.compose.d.o_2
import androidx.compose.d.v.b.D
import androidx.compose.material3.by
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import org.jetbrains.a.a.B

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.name_required
import nrsrestaurant.composeapp.generated.resources.name_too_long

/**
 * Shows a validation hint and character counter for the name field held in state.
 */
internal class NameLengthHint(
    private val state: MutableState<D>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(669748827, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComponentsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:1614)")
            }
            val rowModifier = an.a(o_2.b as o_2, 0.0f, 1)
            val arrangement = androidx.compose.b.d.d_2.g() as androidx.compose.b.d.d_2.e
            val measurePolicy = ai.a(arrangement, androidx.compose.d.d_2.a.j(), composer, 6)

            // Row layout node
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = l_2.a(composer, rowModifier)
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

            val rowScope = al.a as ak
            // A blank name, including whitespace only, shows only the required message with no
            // counter.
            if (nameFieldValue(state).b().isBlank()) {
                // Each branch opens its own replace group with a distinct key so switching
                // branches replaces, rather than reuses, slot content.
                composer.startReplaceGroup(2047728746)
                by.a(B.a(Res.string.name_required, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2047905818)
                // More than 24 characters shows the too-long message; otherwise a weighted spacer
                // pushes the counter to the end of the row.
                if (nameFieldValue(state).b().length > 24) {
                    composer.startReplaceGroup(2047988030)
                    by.a(B.a(Res.string.name_too_long, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2048163149)
                    ap.a(ak.a(rowScope, o_2.b as o_2, 1.0f, false, 2, null), composer, 0)
                    composer.endReplaceGroup()
                }
                // Counter shows the current length against 25, e.g. "7/25"; the limit check above
                // rejects lengths of 25 and up.
                val counter = String.format("%s/25", nameFieldValue(state).b().length)
                by.a(counter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070)
                composer.endReplaceGroup()
            }
            // Closes the row node; the replace groups inside must already be ended before this.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
