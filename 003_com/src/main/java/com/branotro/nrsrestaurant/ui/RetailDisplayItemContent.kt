package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.e.c_2
import androidx.compose.b.q
import androidx.compose.d.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.SwipeableCard
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.state.RetailState
import kotlinx.coroutines.CoroutineScope

// Lazy-list item: a swipeable card for one retail display line.
class RetailDisplayItemContent(
    private val items: List<RetailDisplay>,
    private val orderState: RetailState,
    private val user: Users?,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val spacing: Float
) : (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: c_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 means the item scope and the index are both known unchanged, so this item may be
        // skipped.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            val item = items.get(index)
            composer.startReplaceGroup(-1947398751)
            val clipped = Y.a(
                c_2.a(itemScope, o_2.b, null, null, null, 7, null),
                0.0f, androidx.compose.d.w.f.c(2.0f), 1
            )
            // Linked or locked lines do not respond to taps.
            val isClickable = (item.linkedItem == null) && !item.isLocked
            // The toggle action is rebuilt only when the state or item instance changes; the index
            // plays no part in it.
            val invalid = composer.changedInstance(orderState) or composer.changedInstance(item)
            val remembered = composer.rememberedValue()
            val onToggle: () -> Unit
            if (!invalid && remembered !== Composer.Empty) {
                onToggle = remembered as () -> Unit
            } else {
                val action = RetailDisplayToggleAction(orderState, item)
                composer.updateRememberedValue(action)
                onToggle = action
            }
            val clickableModifier = q.a(clipped, isClickable, null, null, onToggle, 6)

            // Swiping both ways only for lines without a linked item, in mode 0 or -1, when the user may do so
            val canSwipe = (orderState.mode in listOf(0, -1)) && (item.linkedItem == null) && (user?.isPrivileged != false)
            val swipeDirection = if (canSwipe) SwipeDirection.Both else SwipeDirection.RightToLeft
            // A read-only state disables swiping whatever the direction.
            val swipeEnabled = !orderState.isReadOnly

            val expandedContent: ComposableLambda?
            if (orderState.mode <= 0 && item.linkedItem == null) {
                composer.startReplaceGroup(630038497)
                val lambda = rememberComposableLambda(
                    -990658014, true,
                    RetailDisplayDetailContent(item, orderState, index, scope, expandedState),
                    composer, 54
                )
                composer.endReplaceGroup()
                expandedContent = lambda
            } else {
                composer.startReplaceGroup(-1939467186)
                composer.endReplaceGroup()
                expandedContent = null
            }

            // The outer group wraps both colour branches so that switching between linked and
            // default colours keeps the group structure stable.
            composer.startReplaceGroup(630174564)
            val cardColors: androidx.compose.material3.k
            if (item.linkedItem != null) {
                composer.startReplaceGroup(271475318)
                val bgColor = AppColors.linkedContainer
                val fgColor = androidx.compose.d.h.l.f()
                val linkedColors = androidx.compose.material3.l.a.a(bgColor, fgColor, 0L, 0L, composer, 54, 12)
                composer.endReplaceGroup()
                cardColors = linkedColors
            } else {
                composer.startReplaceGroup(271476925)
                val defaultColors = androidx.compose.material3.l.a.d(composer, androidx.compose.material3.l.b)
                composer.endReplaceGroup()
                cardColors = defaultColors
            }
            composer.endReplaceGroup()

            SwipeableCard(
                clickableModifier, 0.0f, swipeDirection, swipeEnabled,
                expandedContent,
                rememberComposableLambda(
                    1652675730, true,
                    RetailDisplayActionContent(item, orderState, index, scope, expandedState),
                    composer, 54
                ),
                null, cardColors, null,
                rememberComposableLambda(
                    2012769942, true,
                    RetailDisplayBadgeContent(item, spacing),
                    composer, 54
                ),
                composer, 805502976, 322
            )
            composer.endReplaceGroup()
        }
    }
}
