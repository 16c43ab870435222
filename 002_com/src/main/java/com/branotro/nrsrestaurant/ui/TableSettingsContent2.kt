/*
 * Shows a close button for table settings that checks for unsaved edits before leaving. On click
 * it compares the starting text, categories and tables with their current edited states. If all
 * three match, it calls onDismiss; if not, it asks the view model to open a dialog and does not
 * dismiss.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.close
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

// Button that dismisses directly when nothing was edited, otherwise opens a dialog
class TableSettingsContent2(
    private val text: String,
    private val textState: MutableState<C>,
    private val categories: List<TableCategory>,
    private val categoriesState: SnapshotStateList<TableCategory>,
    private val tables: List<Tables>,
    private val tablesState: SnapshotStateList<Tables>,
    private val viewModel: RestaurantViewModel2,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // The click lambda is remembered with all eight values as keys, so it is rebuilt whenever
        // any of them changes and never compares against stale originals.
        val onDismissMenu = remember(
            text,
            textState,
            categories,
            categoriesState,
            tables,
            tablesState,
            viewModel,
            onDismiss
        ) {
            {
                dismissOrConfirm(
                    text,
                    categories,
                    categoriesState,
                    tables,
                    tablesState,
                    viewModel,
                    onDismiss,
                    textState
                )
                // Makes the lambda's result explicitly Unit so it fits the button's click
                // parameter.
                Unit
            }
        }
        transparentButton(
            onDismissMenu,
            content = { Text(stringResource(Res.string.close)) }
        )
    }

    private fun dismissOrConfirm(
        text: String,
        categories: List<TableCategory>,
        categoriesState: SnapshotStateList<TableCategory>,
        tables: List<Tables>,
        tablesState: SnapshotStateList<Tables>,
        viewModel: RestaurantViewModel2,
        onDismiss: () -> Unit,
        textState: MutableState<C>
    ) {
        // Lists are equal only when they hold equal elements in the same order, so categories [A,
        // B] against a state of [B, A] counts as edited. Only the field's string is compared, so
        // moving the cursor or changing the selection alone does not count.
        if (text == textState.value.text && categories == categoriesState.toList() && tables == tablesState.toList())
            onDismiss()
        else
            viewModel.setDialogOpen(true)
    }

}
