/*
 * Renders one cell of a settings grid. It reads the ResourceKey at the given index, builds a
 * border, a modifier, colors and a click handler, and passes them with a content lambda to p.a.
 * The click handler is a GridItemClickAction built from event, key, viewModel and state; it is
 * remembered in the composer and rebuilt only when one of those inputs changes.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.e.a.n
import androidx.compose.b.l_2
import androidx.compose.d.q_2
import androidx.compose.material3.ao
import androidx.compose.material3.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.branotro.nrsrestaurant.core.models.enums.ResourceKey
import com.branotro.nrsrestaurant.core.models.sealedClasses.SettingsEvent
import com.branotro.nrsrestaurant.core.viewmodel.SettingsViewModel

/**
 * Holds the grid's backing list and the click inputs so every cell invocation shares them.
 */
class LazyGridItemContent(
    private val items: List<*>,
    private val event: SettingsEvent,
    private val viewModel: SettingsViewModel,
    private val state: State<*>,
) : (n, Int, Composer, Int) -> Unit {

    override fun invoke(scope: n, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low three bits are zero, the caller gave no change information for scope, so
        // the composer is asked: 4 means changed, 2 means unchanged.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The same check for index, in bits 4 to 6: 32 means changed, 16 means unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 146; for example, dirty 146 skips
        // to the group end.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            // Throws if index is outside items or the entry is not a ResourceKey.
            val key = items[index] as ResourceKey
            // This keeps only bits 1 to 3, so the 0x70 mask below gives 0, and 0 xor 0x30 is 48,
            // which is greater than 32; the key's ordinal is therefore always compared.
            val itemDirty = 0xe and dirty
            // Must be paired with endReplaceGroup on every path that enters this branch.
            composer.startReplaceGroup(-1742872515)
            val border: l_2 = androidx.compose.b.m.a(androidx.compose.d.y.g.c(2.0f), androidx.compose.d.i.l.d())
            val modifier: q_2 = androidx.compose.b.d.f.a(
                an.a(aE.a(q_2.b, 0.0f, 1), androidx.compose.d.y.g.c(12.0f)),
                1.0f, false, 2)
            val containerColor = ao.a(composer, ao.b).r()
            val contentColor = ao.a(composer, ao.b).q()
            val colors: androidx.compose.material3.m =
                androidx.compose.material3.n.a.a(containerColor, contentColor, 0L, 0L, composer, 0, 12)
            val invalid = composer.changed(event) or
                (((itemDirty and 0x70) xor 0x30) > 32 && composer.changed(key.ordinal) || (itemDirty and 0x30) == 32) or
                composer.changedInstance(viewModel) or composer.changed(state)
            val remembered = composer.rememberedValue()
            val onClick: Function0<*>
            // On first composition the remembered slot holds Composer.Empty, so a new action is
            // always stored then.
            if (!invalid && remembered !== Composer.Empty) {
                onClick = remembered as Function0<*>
            } else {
                val action = GridItemClickAction(event, key, viewModel, state)
                composer.updateRememberedValue(action)
                onClick = action
            }
            p.a(onClick, modifier, false, null, colors, null, border, null,
                ComposableLambdaKt.rememberComposableLambda(-1839754083, true, GridItemCardContent(key), composer, 54),
                composer, 102236208, 172)
            composer.endReplaceGroup()
            // Ends the trace only when one was started, matching traceEventStart above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // The previous output of this cell is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
