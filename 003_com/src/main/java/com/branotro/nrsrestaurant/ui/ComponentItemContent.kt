package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

/**
 * Item content for one component in a lazy list, shown or hidden together by the shared expanded
 * flag.
 */
class ComponentItemContent(
    private val components: List<Components>,
    private val expanded: MutableState<Boolean>,
    private val selectedComponents: SnapshotStateList<Components>,
    private val selectedGroups: SnapshotStateList<GroupWithComponents>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x6 describe the scope argument; when the caller passes no stability info, the
        // composer is asked whether it changed.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Bits 0x30 do the same for the index argument.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // 0x92 means both arguments are known unchanged and the default bit is clear, so the whole
        // item can be skipped if the composer allows it.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // Read after the skip check so a skipped item never touches the list.
            val item = components.get(index)
            // The replace group keys this item's content so it is replaced as a unit when the item
            // changes.
            composer.startReplaceGroup(326475218)
            // Visibility follows expanded; the child lambda is remembered by key so its state
            // survives recomposition.
            AnimatedVisibility(
                expandedValue(expanded),
                null,
                null,
                null,
                null,
                rememberComposableLambda(291454695, true, ComponentGroupContent(selectedComponents, item, selectedGroups), composer, 54),
                composer,
                196608,
                30,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
