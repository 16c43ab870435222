/*
 * Renders a confirm button for a table settings dialog whose click handler accepts the entered
 * text only when it parses as an integer from 1 to 250. The instance is itself a composable
 * lambda: invoke remembers a click callback keyed on the input state, the callbacks and the lists,
 * and passes it to transparentButton. On a valid value, the text and both lists go to onConfirm,
 * followed by onDone.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.ok
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import kotlin.ranges.IntRange

class TableSettingsDialogContent(
    private val input: MutableState<C>,
    private val onConfirm: (String, List<TableCategory>, List<Tables>) -> Unit,
    private val categories: SnapshotStateList<TableCategory>,
    private val tables: SnapshotStateList<Tables>,
    private val onDone: () -> Unit
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
            // Low two bits equal to 2 mean no parameter changed; when the composer may skip, the whole
            // group is reused.
            // The confirm lambda is rebuilt only when one of the captured values changes;
            // otherwise the remembered instance is reused so the button sees a stable callback.
            val onClick = onConfirm
            val categories = categories
            val tables = tables
            val onDone = onDone
            val input = input
            // The keys cover every captured value, so replacing any of them produces a new
            // callback bound to the new values.
            val value = remember(input, onConfirm, categories, tables, onDone) {
                val confirmAction = {
                    validateAndConfirm(onClick, categories, tables, onDone, input)
                }
                confirmAction
            }
            transparentButton(value, content = { Text(stringResource(Res.string.ok)) })
    }

    companion object {
        /**
         * Reads input.value when the button is clicked, not during composition, so the latest
         * typed text is checked.
         */
        private fun validateAndConfirm(
            onConfirm: (String, List<TableCategory>, List<Tables>) -> Unit,
            categories: SnapshotStateList<TableCategory>,
            tables: SnapshotStateList<Tables>,
            onDone: () -> Unit,
            input: MutableState<C>
        ) {
            if (input.value.text.toIntOrNull() != null) {
                // Both bounds are inclusive: "1" and "250" pass, while "0", "251", "abc" or " 12"
                // with a leading space skip both callbacks.
                if (IntRange(1, 250).contains(input.value.text.toIntOrNull())) {
                    onConfirm(input.value.text, categories, tables)
                    onDone()
                }
            }
        }
    }
}
