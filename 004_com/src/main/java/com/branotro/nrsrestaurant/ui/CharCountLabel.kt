package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.aG
import androidx.compose.b.d.az
import androidx.compose.d.p.h
import androidx.compose.d.q_2
import androidx.compose.d.x.b.D
import androidx.compose.material3.ci
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ExtraStringAccessors
import app.resources.Res
import app.resources.StringAccessors
import org.jetbrains.a.a.B

// Counter row under a text field: a hint while the text is blank, a warning
// past 24 characters, otherwise a spacer; then the "<length>/25" count.
// Reads the live value from the caller-owned [textState].
internal class CharCountLabel(
    private val textState: MutableState<D>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole row when the change bits allow it and the composer reports nothing to
        // redo; the else branch then jumps to the group end.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1310352184, changed, -1, "com.branotro.nrsrestaurant.ui.ComponentsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:1619)")
            }
            // Full-width row; its layout node is emitted inline below.
            val modifier = aE.a(q_2.b, 0.0F, 1)
            val arrangement = androidx.compose.b.d.d.g() as androidx.compose.b.d.d.e_2
            val measurePolicy = az.a(arrangement, androidx.compose.d.d.a.j(), composer, 6)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.d.l.a(composer, modifier)
            val factory = h.a.a()
            // The row node must be emitted into a compatible applier; otherwise invalidApplier()
            // is called before any node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Creates a new node only on first composition; on recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<h>(composer)
            updater.set(measurePolicy, h.a.e())
            updater.set(localMap, h.a.d())
            updater.init(hashCode, h.a.f())
            updater.reconcile(h.a.g())
            updater.set(materialized, h.a.c())
            val rowScope: aB = aC.a
            // Whitespace-only text counts as blank, so the hint replaces the count entirely and no
            // "0/25" is shown.
            if (SettingsKt.nameFieldValue(textState).b().isBlank()) {
                // Each branch has its own replace group with a distinct key, so switching between
                // hint, warning and spacer replaces the slots instead of mismatching them.
                composer.startReplaceGroup(985849125)
                ci.a(B.a(StringAccessors.blankNameHint(Res.Strings.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(986026197)
                // The warning starts at 25 characters, for example "25/25" appears together with
                // the warning.
                if (SettingsKt.nameFieldValue(textState).b().length > 24) {
                    composer.startReplaceGroup(986108409)
                    ci.a(B.a(ExtraStringAccessors.nameTooLongWarning(Res.Strings.INSTANCE), composer, 0), null, 0L, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(986283528)
                    // The spacer takes the warning's place whenever the text is neither blank nor
                    // too long.
                    aG.a(aB.a(rowScope, q_2.b, 1.0F, false, 2, null), composer, 0)
                    composer.endReplaceGroup()
                }
                // Length is counted in UTF-16 chars, for example "Pasta" gives "5/25".
                // String.format uses the default locale for the number.
                ci.a(String.format("%s/25", SettingsKt.nameFieldValue(textState).b().length), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142)
                composer.endReplaceGroup()
            }
            // Closes the node opened by startReusableNode; both text branches must finish before
            // this point.
            composer.endNode()
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
