package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.b.d.s
import androidx.compose.b.e.a.m
import androidx.compose.d.o_2
import androidx.compose.d.w.f
import androidx.compose.material3.C
import androidx.compose.material3.l
import androidx.compose.material3.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName

/**
 * Grid cell content for one PLU entry: a 60 dp tall card whose click handler is bound to the entry
 * and to selectedGroups.
 */
class GroupGridItem(
    private val groups: List<PluWithDepartmentName>,
    private val selectedGroups: SnapshotStateList<PluWithDepartmentName>
) : Function4<m, Int, Composer, Int, Unit> {
    override operator fun invoke(p1: m, p2: Int, p3: Composer, p4: Int) {
        val `$this$items$iv` = p1
        val index = p2
        val `$composer` = p3
        var `$dirty` = p4
        if (p4 and 6 == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items$iv`)) 4 else 2
        }
        if (p4 and 0x30 == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(index)) 32 else 16
        }
        // Under mask 0x93, the value 146 means both inputs are unchanged, so the card is reused
        // when skipping is allowed.
        if (`$dirty` and 0x93 == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)"
                )
            }
            // The index must be valid for groups, so the grid count must come from this list.
            val item = groups.get(index)
            `$composer`.startReplaceGroup(1743001653)
            // The click handler is re-created when the selection list or the item changes
            val invalidOnClick = `$composer`.changed(selectedGroups) or `$composer`.changedInstance(item)
            val rememberedOnClick = `$composer`.rememberedValue()
            val onClick: Any?
            if (!invalidOnClick && rememberedOnClick !== Composer.Empty) {
                onClick = rememberedOnClick
            } else {
                val groupItemClickHandler: Function0<Unit> = GroupItemClickHandler(
                    selectedGroups = selectedGroups,
                    group = item
                )
                `$composer`.updateRememberedValue(groupItemClickHandler)
                onClick = groupItemClickHandler
            }
            val cardModifier = Y.a(an.b(an.a(o_2.b, 0.0f, 1), f.c(60.0f)), f.c(2.0f))
            // Selected items get the highlight color, the others the current local color
            val containerColor: Long
            // Membership is tested with item.plu, not with item itself, so the highlight depends
            // on how the list's elements compare against that value.
            if ((selectedGroups as List<Any?>).contains(item.plu)) {
                // Each branch opens its own replace group, so switching between selected and
                // unselected swaps slots without disturbing the ones that follow.
                `$composer`.startReplaceGroup(-1744874654)
                `$composer`.endReplaceGroup()
                containerColor = AppColors.selectedColor
            } else {
                `$composer`.startReplaceGroup(-1744873724)
                // The unselected color is read from the composition local, so it follows the
                // surrounding theme.
                val localColor = (`$composer`.consume(C.a()) as androidx.compose.d.h.l).a()
                `$composer`.endReplaceGroup()
                containerColor = localColor
            }
            val contentColor = androidx.compose.d.h.l.f()
            @Suppress("UNCHECKED_CAST")
            n.a(
                onClick as Function0<Unit>,
                cardModifier,
                false,
                null,
                l.a.b(containerColor, contentColor, 0L, 0L, `$composer`, 48, 12),
                null,
                null,
                rememberComposableLambda(2134431967, true, GroupTitleText(item), `$composer`, 54)
                        as Function3<s, Composer, Int, Unit>,
                `$composer`,
                12582960,
                108
            )
            // This closes the replace group opened after the item lookup. The branch groups are
            // already closed.
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
