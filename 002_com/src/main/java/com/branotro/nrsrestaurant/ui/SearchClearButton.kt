package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ad
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal class SearchClearButton(
    private val onQueryChange: Function1<String, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -431818442, changed, -1,
                    "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:986)"
                )
            }
            val onQueryChangeLocal = onQueryChange
            val clearCallback: Any
            // The click lambda is remembered under this group and rebuilt only when onQueryChange
            // changes identity; otherwise the same instance is reused so the button does not see a
            // new parameter.
            composer.startReplaceGroup(5004770)
            var isModified1 = composer.changed(onQueryChangeLocal)
            val clearCallbackProp = composer.rememberedValue()
            if (isModified1 || clearCallbackProp === Composer.Empty) {
                // Clearing is done by passing an empty string to onQueryChange.
                clearCallback =
                    { clearText(onQueryChangeLocal) }
                composer.updateRememberedValue(clearCallback)
            } else {
                clearCallback = clearCallbackProp
            }
            composer.endReplaceGroup()
            val callback = clearCallback as Function0<Unit>
            val modifier = m_2.b
            val collapseCallback: Any
            composer.startReplaceGroup(1849434622)
            // This lambda has no inputs, so it is remembered once and never rebuilt.
            val clearCallbackProp2 = composer.rememberedValue()
            if (clearCallbackProp2 === Composer.Empty) {
                collapseCallback = { s: s ->
                    collapseMenu(s)
                }
                composer.updateRememberedValue(collapseCallback)
            } else {
                collapseCallback = clearCallbackProp2
            }
            composer.endReplaceGroup()
            val modifierResult =
                v.a(modifier, collapseCallback as (s) -> Unit)
            val text = ComposableSingletons.clearButtonContent()
            ad.a(callback, modifierResult, false, null, null, text, composer, 196608, 28)
            if (ComposerKt.isTraceInProgress()) {
                return
            }

        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * This always sends an empty query, whatever the current text is.
 */
private fun SearchClearButton.clearText(function: Function1<String, Unit>) {
    function.invoke("")
}

/**
 * This is the same a(false) call used by the collapse button's modifier.
 */
private fun SearchClearButton.collapseMenu(s: s) {
    s.a(false)
}
