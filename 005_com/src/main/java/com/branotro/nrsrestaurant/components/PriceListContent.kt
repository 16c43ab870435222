/*
 * Lays out one editable price row: a read-only description, then cost, quantity and markup fields,
 * then one field per price list. Each field's text is held in saved TextFieldValue state. Initial
 * text comes from factory objects built from the category. Each edit goes to a handler object that
 * also receives the shared category list, the row index and, for the numeric fields, the sibling
 * states. The set, get and read helpers below are plain accessors on those MutableState holders.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList

/**
 * Widths are fixed and padding sits inside each width, so with three price lists the row spans 300
 * + 6 × 150 = 1200 dp.
 */
@Composable
internal fun PriceListContent(
    category: Category,
    expanded: Boolean,
    selectedIndex: Int,
    priceLists: SnapshotStateList<PriceList>,
    categories: SnapshotStateList<Category>
) {
    // TextFieldValue.Saver keeps both the text and the cursor selection across recomposition and
    // activity recreation; the init factory runs only when no saved value exists.
    val costState = rememberSaveable(stateSaver = TextFieldValue.Saver, init = CostStateFactory(category))
    val quantityState = rememberSaveable(stateSaver = TextFieldValue.Saver, init = QuantityStateFactory(category))
    val markupState = rememberSaveable(stateSaver = TextFieldValue.Saver, init = MarkupStateFactory(category))
    Row(
        modifier = Modifier.fillMaxWidth().padding(5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the description only; readOnly and the empty onValueChange keep typing from
        // changing it, and the field grows to at most two lines.
        OutlinedTextField(
            value = category.description,
            onValueChange = {},
            modifier = Modifier.width(300.dp).padding(1.dp),
            readOnly = true,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            maxLines = 2
        )
        // Each numeric handler gets the other two states first and the field's own state last,
        // along with expanded, categories and selectedIndex.
        OutlinedTextField(
            value = getCostState(costState),
            onValueChange = NumericFieldUpdaterA(expanded, categories, selectedIndex, quantityState, markupState, costState),
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            maxLines = 1
        )
        OutlinedTextField(
            value = getQuantityState(quantityState),
            onValueChange = NumericFieldUpdaterB(expanded, categories, selectedIndex, costState, markupState, quantityState),
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            maxLines = 1
        )
        OutlinedTextField(
            value = getMarkupState(markupState),
            onValueChange = NumericFieldUpdaterC(expanded, categories, selectedIndex, costState, quantityState, markupState),
            modifier = Modifier.width(150.dp).padding(1.dp),
            textStyle = TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            maxLines = 1
        )
        // Saved states in this loop are matched by call position, not by price list, so inserting,
        // removing or reordering priceLists shifts typed text to other columns.
        priceLists.forEach { priceList ->
            val priceState = rememberSaveable(stateSaver = TextFieldValue.Saver, init = PriceStateInitializer(category, priceList))
            OutlinedTextField(
                value = priceState.value,
                onValueChange = PriceInputHandler(category, priceList, categories, selectedIndex, priceState),
                modifier = Modifier.width(150.dp).padding(1.dp),
                textStyle = TextStyle(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLines = 1
            )
        }
    }
}

/**
 * The three setters and the filter setter are identical plain assignments; writing a new value
 * recomposes whatever reads that state.
 */
fun setCostState(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

fun setQuantityState(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

fun setMarkupState(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * The private getters feed the fields above; readCostState and its siblings expose the same reads
 * outside this file.
 */
private fun getCostState(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

private fun getQuantityState(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

private fun getMarkupState(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

fun setFilterState(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

fun readCostState(state: MutableState<TextFieldValue>): TextFieldValue {
    return getCostState(state)
}

fun readQuantityState(state: MutableState<TextFieldValue>): TextFieldValue {
    return getQuantityState(state)
}

fun readMarkupState(state: MutableState<TextFieldValue>): TextFieldValue {
    return getMarkupState(state)
}
