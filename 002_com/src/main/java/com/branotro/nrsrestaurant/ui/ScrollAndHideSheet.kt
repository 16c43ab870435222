package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.y
import androidx.compose.e.e.A

/**
 * Does nothing unless scrollToEnd is true; the list step runs before the sheet step.
 */
internal suspend fun ScrollAndHideSheet(
    scrollToEnd: Boolean,
    listState: y,
    sheetState: A
) {
    if (scrollToEnd) {
        // With an empty list this index is -1.
        val lastIndex = listState.h().d() - 1
        listState.b(
            lastIndex
        )
        sheetState.b()
    }
}
