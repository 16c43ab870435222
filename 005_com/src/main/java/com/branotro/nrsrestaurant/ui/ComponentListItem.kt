/*
 * Renders one row of a lazy list for the component at a given index, either as plain text or as
 * editable name and price fields. The shared selection state holds a component id, and a row is in
 * edit mode only while that id equals its own component's id. Typed text goes into name and price
 * states shared by every row. The action objects built here receive those states, the cart list
 * and the selection, and run from keyboard actions or the save button.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.component_name_label
import nrsrestaurant.composeapp.generated.resources.component_price_label
import org.jetbrains.compose.resources.stringResource

/**
 * One row of the components dialog: the component's number, name and price, or, while it is the
 * selected one, fields to edit them; a button saves (or starts editing) and one deletes it.
 */
class ComponentListItem(
    private val components: List<Components>,
    private val selectedIndex: MutableState<Int?>,
    private val cartItems: SnapshotStateList<Components>,
    private val nameInput: MutableState<TextFieldValue>,
    private val priceInput: MutableState<TextFieldValue>,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside components, so the caller must pass indices within this
        // list's size.
        val component: Components = components[index]
        val nameScroll = remember { FocusRequester() }

        // Reading the selection here subscribes this row to recomposition whenever any row's
        // selection changes.
        val currentSelection = selectedIndexValue(selectedIndex)
        // Keyed on selection and id, so the local flag is rebuilt from the selection whenever
        // either changes. For example, selection 3 with id 3 gives true, and selection null gives
        // false.
        val editing = remember(currentSelection, component.id) {
            mutableStateOf(currentSelection != null && component.id == currentSelection)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isEditing(editing)) {
                // With a Unit key this runs once each time the edit branch enters composition,
                // moving focus to the name field as editing starts.
                LaunchedEffect(Unit) { nameScroll.requestFocus() }
                // A name that is blank or longer than 24 characters is flagged. For example, "" or
                // a 25-letter name is an error, while "CHEESE" is not.
                val nameError = nameValue(nameInput).text.length > 24 || nameValue(nameInput).text.isBlank()
                // Remembered per component, list and index so the IME Next handler keeps one
                // instance across recompositions.
                val addAction = remember(component, cartItems, index) {
                    AddComponentAction(component, cartItems, index, nameInput, selectedIndex)
                }
                OutlinedTextField(
                    value = nameValue(nameInput),
                    onValueChange = remember { NameInputChangeHandler(nameInput) },
                    modifier = Modifier.weight(0.55f).focusRequester(nameScroll),
                    label = { Text(stringResource(Res.string.component_name_label)) },
                    prefix = { NumberLabelContent(index)() },
                    supportingText = { NameLabelContent(nameInput)() },
                    isError = nameError,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(onNext = { addAction() }),
                    singleLine = true,
                )
                // Runs from the price field's Done key and is remembered on the same keys as the
                // name action.
                val updatePriceAction = remember(component, cartItems, index) {
                    UpdatePriceAction(component, cartItems, index, priceInput, selectedIndex)
                }
                // Stores whatever is typed without filtering; the decimal keyboard only suggests
                // numeric input.
                OutlinedTextField(
                    value = priceValue(priceInput),
                    onValueChange = { priceInput.value = it },
                    modifier = Modifier.weight(0.25f).padding(start = 2.dp),
                    placeholder = { Text("0.00") },
                    supportingText = { Text(stringResource(Res.string.component_price_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { updatePriceAction() }),
                    singleLine = true,
                )
            } else {
                // The shown number is one-based. For example, index 0 with description "SALAD"
                // reads "1. SALAD".
                Text(String.format("${index + 1}. %s", component.description), Modifier.weight(0.55f))
                Text(component.price.toString(), Modifier.weight(0.25f))
            }
            // The editing state is part of the key, so a new flag from the selection also yields a
            // new save action.
            val saveBlock = remember(editing, component, cartItems, index) {
                SaveComponentAction(component, cartItems, index, editing, nameInput, priceInput, selectedIndex)
            }
            // The weights 0.55, 0.25, 0.1 and 0.1 add up to 1, so the four cells fill the row.
            IconButton(onClick = saveBlock, modifier = Modifier.weight(0.1f), content = { EditOrSaveIconContent(editing)() })
            // Deleting drops the component from the list and clears the selection.
            IconButton(
                onClick = {
                    cartItems.remove(component)
                    selectedIndex.value = null
                },
                modifier = Modifier.weight(0.1f),
            ) {
                // There is no content description, so accessibility services get no label for this
                // button.
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

/** The id of the component being edited, or null. */
internal fun selectedIndexValue(state: MutableState<Int?>): Int? = state.value

/**
 * Reading state.value here, during composition, makes the caller recompose when the value changes.
 * The same holds for the two readers below.
 */
internal fun isEditing(state: MutableState<Boolean>): Boolean = state.value

internal fun nameValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

internal fun priceValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value
