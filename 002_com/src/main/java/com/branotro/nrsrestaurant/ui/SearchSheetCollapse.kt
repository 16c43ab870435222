package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ad
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState

internal class SearchSheetCollapse(
    private val isExpanded: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1864261580, changed, -1,
                    "com.branotro.nrsrestaurant.ui.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (App.kt:994)"
                )
            }
            val expandedProp = isExpanded
            val collapseCallback: Any
            // The hide lambda is keyed on the state object itself, so it is rebuilt only if a
            // different MutableState is passed in.
            composer.startReplaceGroup(5004770)
            var isModified0 = composer.changed(expandedProp)
            val collapseCallbackProp = composer.rememberedValue()
            if (isModified0 || collapseCallbackProp === Composer.Empty) {
                collapseCallback =
                    { hideSheet(expandedProp) }
                composer.updateRememberedValue(collapseCallback)
            } else {
                collapseCallback = collapseCallbackProp
            }
            composer.endReplaceGroup()
            val callback = collapseCallback as Function0<Unit>
            val modifier = m_2.b
            val invokeCallback: Any
            composer.startReplaceGroup(1849434622)
            // The callback needs no keys, so it is created on first composition and then reused.
            val collapseCallbackProp2 = composer.rememberedValue()
            if (collapseCallbackProp2 === Composer.Empty) {
                invokeCallback = { s: s ->
                    collapseSheet(s)
                }
                composer.updateRememberedValue(invokeCallback)
            } else {
                invokeCallback = collapseCallbackProp2
            }
            composer.endReplaceGroup()
            val modifierResult = v.a(modifier, invokeCallback as (s) -> Unit)
            val text = ComposableSingletons.collapseButtonContent()
            // This has the same argument shape as the clear button; only the click action and the
            // button content differ.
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
 * This only writes false; the sheet is opened somewhere else.
 */
private fun SearchSheetCollapse.hideSheet(mutableState: MutableState<Boolean>) {
    setFlag(mutableState, false)
}

private fun SearchSheetCollapse.collapseSheet(s: s) {
    s.a(false)
}
