package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

/**
 * Dialog for editing one table category. The name and table edits are held in local state and
 * passed to EditCategoryRow together with onConfirm and onDismiss.
 */
@Composable
private fun EditCategoriesDialog(
        tables: List<Tables>,
        category: TableCategory,
        priceLists: List<PriceList>,
        onDismiss: () -> Unit,
        onConfirm: (TableCategory, List<Tables>) -> Unit,
) {
    // Initialize editName from category
    val editName = remember(category) { mutableStateOf(TextFieldValue(category.name)) }

    // Initialize editTables as MutableList from the parameter tables
    var editTables = remember(tables) { tables.toMutableStateList() }

    // The selected category, initialized from category
    val selectedCategory = rememberSaveable { mutableStateOf(category) }

    // Scroll state for the dialog body
    val scrollState = rememberScrollState()

    // The same onDismiss is given to the dialog, the close icon and the action row, so every way
    // out reaches the caller.
    customAlertDialog(
            onDismiss = { onDismiss() },
            callToAction = {
                // Call the helper function with all necessary parameters
                EditCategoryRow(
                        category = category,
                        editName = editName,
                        selectedCategory = selectedCategory,
                        onConfirm = onConfirm,
                        editTables = editTables,
                        onDismiss = onDismiss
                )
            },
            // Closes on back press only, not limited to the platform default width
            checkState = DialogProperties(true, false, false),
            dismissIcon = { EditCategoriesCloseButton(onDismiss = onDismiss) },
            inside = ComposableLambdas.lambda26,
            body = {
                // Call the helper function with all necessary parameters
                EditCategoriesDialogContent(
                        scrollState = scrollState,
                        editName = editName,
                        priceLists = priceLists,
                        selectedCategory = selectedCategory,
                        editTables = editTables,
                        category = category
                )
            }
    )
}

/**
 * Dialog whose dismiss path runs onConfirm. There is no separate cancel callback.
 */
@Composable
private fun GetDataDialog(onConfirm: () -> Unit, viewModel: RestaurantViewModel2) {
    // Each field uses TextFieldValue.Saver, so its text and selection survive activity recreation,
    // not only recomposition.
    val alert =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createEnabledFlagState
            )
    // Saved separately from alert so each field keeps its own text across recreation.
    val alias =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createSearchTextState
            )
    // The init function runs only when no saved value exists. A restored value takes precedence
    // over a fresh one.
    val enabled =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createFormTextState
            )
    // Same saver as the other fields. All four state holders are handed to GetDataDialogContent.
    val dataTextField =
            rememberSaveable(
                    stateSaver = TextFieldValue.Saver,
                    init = ::createNoteTextState
            )

    // onDismiss is wired to onConfirm, so a back press runs the same callback as the dismiss icon.
    customAlertDialog(
            onDismiss = onConfirm,
            callToAction = ComposableLambdas.lambda32,
            // Closes on back press only, not limited to the platform default width
            checkState = DialogProperties(true, false, false),
            dismissIcon = { GetDataDialogButtonContent(onConfirm) },
            inside = ComposableLambdas.lambda34,
            body = {
                // Call with all required parameters
                GetDataDialogContent(
                        alert = alert,
                        enabled = enabled,
                        alias = alias,
                        dataTextField = dataTextField,
                        viewModel = viewModel
                )
            }
    )
}
