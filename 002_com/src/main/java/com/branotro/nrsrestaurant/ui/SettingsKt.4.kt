/*
 * Builds two settings screens in Compose: a paged editor for EFT entries and a dialog for table
 * categories and tables. Both screens copy the incoming lists into snapshot state lists keyed on
 * those inputs, so edits stay local until a callback passes them on. While an edit target is set,
 * the table dialog opens a second dialog for category editing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.d.aN
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.AppDialog
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.util.scrollWithIndicator

@Composable
fun EftContent(
    eftEntries: List<EFT>,
    onEntryChanged: (Int, EFT) -> Unit
) {
    // Keyed on eftEntries, so a new list from the caller discards local edits, while
    // recompositions with the same list keep them.
    val eftList = remember(eftEntries) { eftEntries.toMutableStateList() }
    // The page count is read through the function reference whenever the pager asks for it, rather
    // than being fixed at creation.
    val pagerState = rememberPagerState(pageCount = ::eftPageCount)
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.scrollWithIndicator(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // EftItemsContent receives the same pager state that the pager below reads, together with
        // the coroutine scope.
        aN.a(Modifier.fillMaxWidth().padding(1.dp)) {
            EftItemsContent(eftList, pagerState, scope)
        }
        // Pages are switched from the header only, not by swiping.
        HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
            EftItemContent(eftList, page, onEntryChanged)
        }
    }
}

@Composable
private fun TableSettingsDialog(
    tableList: List<Tables>,
    error: String,
    categoryList: List<TableCategory>,
    priceList: List<PriceList>,
    onDismiss: () -> Unit,
    scope: RestaurantViewModel2,
    modifier: (String, List<TableCategory>, List<Tables>) -> Unit
) {
    // Restored across configuration changes through TextFieldValue.Saver, and recreated from
    // createTextState(error) whenever error changes, because error is the key.
    val selectedTableNumber = rememberSaveable(error, stateSaver = TextFieldValue.Saver) { createTextState(error) }
    val updatedTables = remember(categoryList) { categoryList.toMutableStateList() }
    // Both copies are rebuilt only when their source list changes, so confirm and category edits
    // work on these copies.
    val updatedEntries = remember(tableList) { tableList.toMutableStateList() }
    // Null means no category is being edited.
    val editTarget = remember { mutableStateOf<TableCategory?>(null) }

    // Back press dismisses the dialog but a tap outside does not. Confirm passes the local copies
    // to ValidateAndConfirm, along with the modifier callback.
    AppDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ValidateAndConfirm(selectedTableNumber, modifier, updatedTables, updatedEntries, onDismiss)
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        header = {
            ComponentsSelectionContent(
                error,
                selectedTableNumber,
                categoryList,
                updatedTables,
                tableList,
                updatedEntries,
                scope,
                onDismiss
            )
        },
        title = { TableSettingsTitle() },
        content = { TableSettingsContent(updatedTables, updatedEntries, editTarget, selectedTableNumber) }
    )

    if (readSelectedEntry(editTarget) != null) {
        // Falls back to 250 entries when the entered count is not a number.
        val visibleEntries = updatedEntries.take(readTableNumber(selectedTableNumber).text.toIntOrNull() ?: 250)
        // If the entered count is "12", the first 12 entries are passed in, and a shorter list is
        // passed whole. Dismissing the dialog clears editTarget and closes it. Saving writes into
        // the local copies through updateCategoryEntries.
        editCategoriesDialog(
            visibleEntries,
            readSelectedEntry(editTarget)!!,
            priceList,
            { clearSelectedEntry(editTarget) },
            { selectedEntry, prices -> updateCategoryEntries(updatedTables, updatedEntries, selectedEntry, prices) }
        )
    }
}
