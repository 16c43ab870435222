/*
 * Draws the save button for a table category edit. Each composition copies the category with the
 * current name text and price state, and the button is enabled only for a non-blank name. A click
 * passes that copy and the tables list held in tablesRef to onConfirm, then calls onDone.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import kotlin.jvm.internal.Ref
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource

internal class EditCategoryRow(
    private val category: TableCategory,
    private val nameState: MutableState<C>,
    private val priceState: MutableState<Int?>,
    private val onConfirm: (TableCategory, List<Tables>) -> Unit,
    private val tablesRef: Ref.ObjectRef<SnapshotStateList<Tables>>,
    private val onDone: () -> Unit
) :  @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable override fun invoke() {
        val category = category.copy(
            name = nameState.value.text,
            priceList = priceState.value
        )
        // The lambda captures the copy made in this composition, but tablesRef.element is read
        // only at click time, so a list placed in the ref later is the one that is sent.
        val onClick = { confirmCategoryEdit(category, onConfirm, tablesRef, onDone) }
        val enabled = category.name.isNotBlank()
        transparentButton(
            onClick, enabled = enabled,
            content = { Text(stringResource(Res.string.save)) }
        )
    }

    companion object {

        private fun confirmCategoryEdit(
            category: TableCategory,
            onConfirm: (TableCategory, List<Tables>) -> Unit,
            tablesRef: Ref.ObjectRef<SnapshotStateList<Tables>>,
            onDone: () -> Unit
        ) {
            // The blank-name check is repeated here, so for a name made only of spaces neither
            // onConfirm nor onDone runs.
            if(category.name.isNotBlank()) {
                onConfirm(category, tablesRef.element)
                onDone()
            }
        }

    }
}
