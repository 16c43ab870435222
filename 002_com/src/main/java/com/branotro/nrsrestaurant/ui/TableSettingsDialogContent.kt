package com.branotro.nrsrestaurant.ui

import androidx.compose.e.s.c.C
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.ranges.IntRange

class TableSettingsDialogContent(
    private val input: MutableState<C>,
    private val onConfirm: (String, List<TableCategory>, List<Tables>) -> Unit,
    private val categories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val onDone: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val localComposer = composer
        val localChanged = i
        // Low two bits equal to 2 mean no parameter changed; when the composer may skip, the whole
        // group is reused.
        if (localChanged and 3 == 2 && localComposer.skipping) {
            localComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1972579536,
                    localChanged,
                    -1,
                    "com.branotro.nrsrestaurant.ui.TableSettingsDialog.<anonymous> (Settings.kt:972)"
                )
            }
            localComposer.startReplaceGroup(-1224400529)
            // The confirm lambda is rebuilt only when one of the captured values changes;
            // otherwise the remembered instance is reused so the button sees a stable callback.
            val it = (localComposer.changed(input) or localComposer.changed(onConfirm) or localComposer.changed(categories) or localComposer.changed(tables) or localComposer.changed(onDone))
            val onClick = onConfirm
            val categories = categories
            val tables = tables
            val onDone = onDone
            val input = input
            val rememberedValue = localComposer.rememberedValue()
            // Empty marks the first composition, when nothing has been remembered yet.
            val value = if (it || rememberedValue == Composer.Companion.Empty) {
                val confirmAction = {
                    validateAndConfirm(onClick, categories, tables, onDone, input)
                } as Function0<Unit>
                localComposer.updateRememberedValue(confirmAction)
                confirmAction
            } else {
                rememberedValue
            }
            localComposer.endReplaceGroup()
            // The trailing numbers are composer change and default flags for transparentButton's
            // parameters.
            transparentButton(value as () -> Unit, null, false, null, 0L, 0L, SettingsComposables.confirmButtonContent, localComposer, 1572864, 62)
            if (isTraceInProgress()) {
            }
        }
    }

    companion object {
        private fun validateAndConfirm(
            onConfirm: (String, List<TableCategory>, List<Tables>) -> Unit,
            categories: SnapshotStateList<TableCategory>,
            tables: SnapshotStateList<Tables>,
            onDone: () -> Unit,
            input: MutableState<C>
        ) {
            // Non-numeric input does nothing and leaves the dialog open.
            if (input.value.b().toIntOrNull() != null) {
                // Only counts from 1 to 250 inclusive are accepted; 0 or 251 are ignored without
                // feedback.
                if (IntRange(1, 250).contains(input.value.b().toIntOrNull())) {
                    onConfirm(input.value.b(), categories, tables)
                    // onDone runs only after a successful confirm, so invalid input keeps the
                    // dialog shown.
                    onDone()
                }
            }
        }
    }
}
