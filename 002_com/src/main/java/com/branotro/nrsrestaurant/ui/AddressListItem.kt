package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.q
import androidx.compose.d.ah
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.SwipeableItem
import com.branotro.nrsrestaurant.data.remote.model.SavedAddress
import com.branotro.nrsrestaurant.data.state.RetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

/**
 * Row content for one saved address in a lazy list; index must be within addresses, or
 * addresses[index] throws.
 */
class AddressListItem(private val addresses: List<SavedAddress>, private val viewModel: RetailViewModel, private val scope: CoroutineScope, private val selectedIndex: MutableState<Int>, private val elevation: Float) : Function4<androidx.compose.b.d.c_2, Int, Composer, Int, Unit> {
    override fun invoke(c: androidx.compose.b.d.c_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1-2 track whether the item scope changed; when the caller left them unset, ask the
        // composer and record 4 (changed) or 2 (same).
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(c)) 4 else 2)
        }
        // Bits 4-5 do the same for index, recording 32 or 16.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 masks both "same" flags plus the force bit; 146 means both are unchanged, so the
        // body is skipped when the composer allows it.
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
        }
        val item = addresses[index]
        composer.startReplaceGroup(135442612)
        val modifier = Y.a(androidx.compose.b.d.c_2.a(c, m_2.b, null, null, null, 7, null), f.c(4F), f.c(2F))

        // Enabled only when there is no disabled reason and the address is not blocked; either one
        // turns off click handling.
        val selected = item.disabledReason == null && !item.isBlocked
        composer.startReplaceGroup(-1633490746)
        // The cached click action is rebuilt only when the view model or the item instance
        // changes, so recomposition reuses one lambda.
        val changedState = composer.changedInstance(viewModel) or composer.changedInstance(item)
        val saved = composer.rememberedValue()
        val onClick: Function0<Unit>
        if (changedState || saved === Composer.Empty) {
            onClick = ItemSelectAction(viewModel, item)
            composer.updateRememberedValue(onClick)
        } else {
            onClick = saved as Function0<Unit>
        }
        composer.endReplaceGroup()
        val rowModifier = q.a(modifier, selected, null, null, onClick, 6)
        val padding = f.c(2F)
        // Swiping both ways is only offered for modes 0 and -1.
        val directions = arrayOf(0, -1)
        // Any mode other than 0 or -1 limits swiping to right-to-left.
        val directionsList = if (!directions.toList().contains(viewModel.mode)) SwipeDirection.RightToLeft else SwipeDirection.Both
        val enabled = !viewModel.isSwipeLocked
        composer.startReplaceGroup(-1519545261)
        val rememberedId = 1829460319
        val leadingContent: Function4<*, *, *, *, *>?
        if (viewModel.mode <= 0) {
            leadingContent = rememberComposableLambda(rememberedId, true, ItemStartActions(item, viewModel, index, scope, selectedIndex), composer, 54) as Function4<*, *, *, *, *>
        } else leadingContent = null
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1519420096)
        val colorDefaults = androidx.compose.d.l
        // A disabled reason alone switches to the disabled container colour, even when the item is
        // not blocked.
        val colors = if (item.disabledReason != null) {
            composer.startReplaceGroup(-841661755)
            val disabledColors = colorDefaults.a(AppColors.disabledContainer, androidx.compose.e.g.l.f(), 0L, 0L, composer, 54, 12)
            composer.endReplaceGroup()
            disabledColors
        } else {
            composer.startReplaceGroup(-841660123)
            val defaultColors = colorDefaults.a(ah.a(composer, ah.b).p(), 0L, 0L, 0L, composer, 0, 14)
            composer.endReplaceGroup()
            defaultColors
        }
        composer.endReplaceGroup()
        SwipeableItem(rowModifier, padding, directionsList, enabled, leadingContent, rememberComposableLambda(-1270252305, true, ItemEndActions(item, viewModel, index, scope, selectedIndex), composer, 54) as Function4<*, *, *, *, *>, null, colors, rememberComposableLambda(-1253104884, true, ItemContent(item, elevation), composer, 54) as Function3<*, *, *, *>, composer, 100859952, 64)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
        }
    }
}
