/*
 * Composes one grid cell for items[i]. It remembers a ToggleSelectionAction as the click callback
 * and picks the container colour from whether the item's id is in selectedIds. It then hands the
 * callback, modifier, colours and an ItemNameLabel content lambda to androidx.compose.d.n.a. The
 * same SnapshotStateList is read here and changed by the callback, so a click recomposes the cell
 * with its new colour.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.b.d.a.n
import androidx.compose.d.D
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import kotlin.jvm.internal.Lambda

class GridItemContent(
    private val items: List<PluWithDepartmentName>,
    private val selectedIds: SnapshotStateList<Int>
) : Lambda<Unit>(4), Function4<n, Int, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        receiver: n,
        i: Int,
        composer: Composer,
        changed: Int
    ) {
        // Record which parameters changed since the last composition
        var dirty = changed
        // Bits 6 of changed hold the receiver's state; when they are unset, the composer is asked,
        // and the code records 4 if it changed or 2 if it is the same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(receiver)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(i)) 32 else 16
        }
        // Matching 146 needs bits 2, 16 and 128 set and bit 1 clear; with changed = 0 and nothing
        // new, dirty is 18, so the call does not skip.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val nSelectedIds: SnapshotStateList<Int> = this@GridItemContent.selectedIds
        // Throws if i is outside the indices of items.
        val eItemComponent = items[i]

        composer.startReplaceGroup(-2128812438)
        composer.startReplaceGroup(-1633490746)
        // A changed selection list or item forces a fresh callback instead of the cached one.
        val invalid = composer.changed(nSelectedIds) or composer.changedInstance(eItemComponent)
        val cached = composer.rememberedValue()
        val onClick: Function0<Unit>
        if (!invalid && cached !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            onClick = cached as Function0<Unit>
        } else {
            onClick = ToggleSelectionAction(nSelectedIds, eItemComponent)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        val modifier = Y.a(
            an.b(an.a(m_2.b, 0.0f, 1), f.c(60.0f)),
            f.c(2.0f)
        )
        composer.startReplaceGroup(-2146868097)
        // Reading the snapshot list during composition makes the cell recompose when the selection
        // changes.
        val containerColor = if (nSelectedIds.contains(eItemComponent.id))
            Colors.selectedColor
        else
            (composer.consume(D.a()) as androidx.compose.e.g.l).a()
        composer.endReplaceGroup()
        val colors = androidx.compose.d.l.a.a(
            containerColor,
            androidx.compose.e.g.l.f(),
            0L,
            0L,
            composer,
            48, 12
        )
        androidx.compose.d.n.a(
            onClick,
            modifier,
            false,
            null,
            colors,
            null,
            null,
            ComposableLambdaKt.rememberComposableLambda(-505178142, true, ItemNameLabel(eItemComponent), composer, 54),
            composer,
            12582960, 108
        )
        composer.endReplaceGroup()
    }
}
