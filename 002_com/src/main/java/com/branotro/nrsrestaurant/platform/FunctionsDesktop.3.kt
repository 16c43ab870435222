package com.branotro.nrsrestaurant.platform

import androidx.compose.foundation.HorizontalScrollbar
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollbarStyle
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branotro.nrsrestaurant.model.Components
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val titleStyle = TextStyle(
    color      = Color.White,
    fontSize   = 15.sp,
    fontWeight = FontWeight.Bold
)

// Shows the content in a full-width box with a horizontal scrollbar along its bottom edge.
@Composable
fun DesktopHorizontalScroll(state: ScrollState, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
        // Declared after the content so it draws on top of it, pinned to the bottom edge. It is
        // not placed below the content.
        HorizontalScrollbar(
            adapter  = rememberScrollbarAdapter(state),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(1.dp),
            style    = ScrollbarStyle(
                minimalHeight       = 16.dp,
                thickness           = 8.dp,
                shape               = RoundedCornerShape(4.dp),
                hoverDurationMillis = 300,
                unhoverColor        = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                hoverColor          = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
        )
    }
}

/**
 * Starts false and is not remembered here, so callers must remember it to keep its value across
 * recomposition.
 */
private fun createBooleanState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun createToggleState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * Title and subtitle both show the item id.
 */
private fun getTitleText(item: Components): CharSequence = item.getId()

private fun getSubtitleText(item: Components): CharSequence = item.getId()

private fun AnimateScrollToOffset(scope: CoroutineScope, state: ScrollState, offset: Float): Unit {
    // Truncates the pixel offset toward zero, so 120.9 animates to 120. The animation runs in the
    // given scope and stops if that scope is cancelled.
    scope.launch { state.animateScrollTo(offset.toInt()) }
}

private fun AnimateScrollToItem(scope: CoroutineScope, state: LazyListState, offset: Float): Unit {
    // Scrolls by offset pixels relative to the current position, not to an absolute item index. A
    // negative offset scrolls back.
    scope.launch { state.animateScrollBy(offset) }
}

private fun AnimateScrollToFraction(scope: CoroutineScope, state: ScrollState, offset: Float): Unit {
    // Offset is a fraction of the scrollable range; e.g. maxValue 800 and offset 0.25 animate to
    // 200 px. Values outside 0..1 give targets past either end.
    scope.launch { state.animateScrollTo((state.maxValue * offset).toInt()) }
}
