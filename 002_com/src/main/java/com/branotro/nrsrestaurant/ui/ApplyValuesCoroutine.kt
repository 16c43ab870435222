package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.sync.downloadPages

/**
 * Downloads pages from the range typed in the two fields; returns without downloading if either is
 * empty or not a whole number.
 */
suspend fun SyncManager.applyValues(
    firstValue: MutableState<TextFieldValue>,
    secondValue: MutableState<TextFieldValue>
) {

    val from = firstValue.value.text.toIntOrNull() ?: return
    val to = secondValue.value.text.toIntOrNull() ?: return
    // The range is passed as typed; no check that from is not greater than to.
    downloadPages(from, to)
}

/** The first row of the data dialog: [applyValues] over its two fields, run on the ECR link. */
internal class ApplyValuesCoroutine(
    private val firstValue: MutableState<TextFieldValue>,
    private val secondValue: MutableState<TextFieldValue>
) : suspend (SyncManager) -> Unit {
    override suspend fun invoke(manager: SyncManager) {
        manager.applyValues(firstValue, secondValue)
    }
}
