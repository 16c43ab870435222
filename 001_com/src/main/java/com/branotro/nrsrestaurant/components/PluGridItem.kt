package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.e.a.n
import androidx.compose.d.i.l
import androidx.compose.d.q_2
import androidx.compose.d.y.g
import androidx.compose.material3.C
import androidx.compose.material3.ao
import androidx.compose.material3.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

/**
 * Draws one PLU as a toggle button inside a lazy grid and colours it by whether it is selected.
 */
class PluGridItem(
    private val items: List<PluWithDepartment>,
    private val selectedIds: SnapshotStateList<Int>
) :
    (n, Int, Composer, Int) -> Unit {
    override fun invoke(
        it: n,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller has not already resolved stability, each parameter is compared and its
        // changed or unchanged bit is recorded.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(it)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // Skips the item only when both parameters are unchanged and recomposition is not forced.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }

            val plu = items[index]
            composer.startReplaceGroup(1836291343)

            // Reuse the remembered click handler unless the selection list or item changed
            val invalid = composer.changed(selectedIds) or composer.changedInstance(plu)
            val remembered = composer.rememberedValue()
            val onClick: () -> Unit
            // Composer.Empty means nothing has been remembered yet, so a new toggle must be
            // created.
            if (!invalid && remembered !== Composer.Empty) {
                @Suppress("UNCHECKED_CAST")
                onClick = remembered as () -> Unit
            } else {
                val toggle = PluSelectionToggle(selectedIds, plu)
                composer.updateRememberedValue(toggle)
                onClick = toggle
            }

            // The button fills the width, is 60dp tall with 2dp padding, and takes the grid item's
            // placement modifier.
            val modifier = n.a(
                it,
                an.a(aE.b(aE.a(q_2.b as q_2, 0.0f, 1), g.c(60.0f)), g.c(2.0f)),
                null, null, null, 7, null
            )
            val buttonDefaults = androidx.compose.material3.n.a

            // Each branch opens its own replace group, so that switching between selected and
            // unselected keeps the slot table aligned.
            val containerColor: Long
            if (selectedIds.contains(plu.id)) {
                composer.startReplaceGroup(-494943567)
                composer.endReplaceGroup()
                containerColor = AppColors.selectedContainerColor()
            } else {
                composer.startReplaceGroup(-494942368)
                val themeColor = ao.a(composer, ao.b).G()
                composer.endReplaceGroup()
                containerColor = themeColor
            }

            val contentColor: Long
            if (selectedIds.contains(plu.id)) {
                composer.startReplaceGroup(-494940495)
                composer.endReplaceGroup()
                contentColor = l.f()
            } else {
                composer.startReplaceGroup(-494939565)
                val localColor = (composer.consume(C.a() as CompositionLocal<*>) as l).a()
                composer.endReplaceGroup()
                contentColor = localColor
            }

            p.a(
                onClick,
                modifier,
                false,
                null,
                buttonDefaults.b(containerColor, contentColor, 0L, 0L, composer, 0, 12),
                null,
                null,
                rememberComposableLambda(32137038, true, PluNameContent(plu), composer, 54),
                composer,
                12582912,
                108
            )
            // Closes the replace group opened before the click handler was remembered.
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
