package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private val thumbColor = Color.Gray.copy(alpha = 0.5f)
private const val THUMB_WIDTH = 6f

/** Draws a vertical thumb at [start]..[start]+[length] (fractions of the height) over the content. */
private fun ContentDrawScope.drawVerticalThumb(start: Float, length: Float) {
    drawContent()
    if (length in 0f..<1f) {
        drawRect(
            thumbColor,
            Offset(size.width - THUMB_WIDTH, start * size.height),
            Size(THUMB_WIDTH, length * size.height)
        )
    }
}

/** A vertical scrollbar drawn over a lazy list. */
fun Modifier.scrollbar(state: LazyListState): Modifier = drawWithContent {
    val info = state.layoutInfo
    val total = info.totalItemsCount
    val visible = info.visibleItemsInfo.size
    if (total == 0 || visible >= total) drawContent()
    else drawVerticalThumb(state.firstVisibleItemIndex.toFloat() / total, visible.toFloat() / total)
}

/** A vertical scrollbar drawn over a lazy grid. */
fun Modifier.scrollbar(state: LazyGridState): Modifier = drawWithContent {
    val info = state.layoutInfo
    val total = info.totalItemsCount
    val visible = info.visibleItemsInfo.size
    if (total == 0 || visible >= total) drawContent()
    else drawVerticalThumb(state.firstVisibleItemIndex.toFloat() / total, visible.toFloat() / total)
}

/** A vertical scrollbar drawn over a column that scrolls with [state]. */
fun Modifier.scrollbar(state: ScrollState): Modifier = drawWithContent {
    val max = state.maxValue
    if (max == 0 || max == Int.MAX_VALUE) drawContent()
    else {
        val length = size.height / (size.height + max)
        drawVerticalThumb(state.value.toFloat() / max * (1f - length), length)
    }
}

fun Modifier.verticalScrollbar(state: LazyListState): Modifier = scrollbar(state)

fun Modifier.verticalScrollbar(state: LazyGridState): Modifier = scrollbar(state)

/** Scrolls the column with [state] and draws its scrollbar. */
fun Modifier.verticalScrollbar(state: ScrollState): Modifier = scrollbar(state).verticalScroll(state)

/** Scrolls the row with [state]. */
fun Modifier.horizontalScrollbar(state: ScrollState): Modifier = horizontalScroll(state)

/** Scrolls the column with [state] and draws its scrollbar (desktop). */
fun Modifier.desktopVerticalState(state: ScrollState): Modifier = verticalScrollbar(state)
