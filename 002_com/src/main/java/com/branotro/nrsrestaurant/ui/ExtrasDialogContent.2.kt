/*
 * Acts as a three-argument composable body for the extras dialog. It reads the current value from
 * dialogState and remembers a change handler bound to that same state. It then passes both,
 * together with a modifier combined from the constructor's modifier, to bp.a. Each change goes
 * through uppercaseValue, which upper-cases the text and writes it back into dialogState.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.d.bp
import androidx.compose.e.e.A
import androidx.compose.e.e.D
import androidx.compose.e.m_2
import androidx.compose.e.s.c.C
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.Locale

// Campo de texto del diálogo de extras; el texto introducido se guarda siempre en mayúsculas.
@Suppress("UNCHECKED_CAST")
internal class ExtrasDialogContent(
    private val dialogState: MutableState<C>,
    private val modifier: A
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The whole body is skipped only when the masked flags equal 16 and the composer allows
        // skipping; for example, changed = 16 masks to 16 and may skip, while changed = 17 masks
        // to 17 and always runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    130717546, changed, -1,
                    "com.branotro.nrsrestaurant.ui.SelectExtrasDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1983)"
                )
            }
            val dialogStateValue = RetailScreen.getTextFieldValue(dialogState)
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(dialogState)
            var onStateChange = composer.rememberedValue()
            // The handler is rebuilt only when dialogState changed since the last composition or
            // nothing was remembered yet, so other recompositions reuse the same lambda.
            if (stateChanged || onStateChange === Composer.Empty) {
                onStateChange = { newValue: C -> uppercaseValue(dialogState, newValue) }
                composer.updateRememberedValue(onStateChange)
            }
            composer.endReplaceGroup()
            val fieldModifier = D.a(
                Y.a(an.a(m_2.b, 0.0f, 1), 0.0f, androidx.compose.e.t.f.c(16.0f), 1),
                modifier
            )
            bp.a(
                dialogStateValue, onStateChange as (C) -> Unit, fieldModifier, false, false, null, null,
                RetailScreenSingletons.getPlaceholder(), null, null, null, null, null, false, null, null,
                null, false, 0, 0, null, null, null, composer, 12582912, 0, 0, 8388472
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }

    private companion object {
        fun uppercaseValue(state: MutableState<C>, newValue: C) {
            // Locale.ROOT makes the conversion independent of the device locale, so the same input
            // always gives the same upper-case text.
            val text = newValue.b().uppercase(Locale.ROOT)
            RetailScreen.setTextFieldValue(state, C.a(newValue, text, 0L, null, 6))
        }
    }
}
