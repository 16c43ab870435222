/*
 * Shows a form with a name field, a price field and a scrollable grid of Components, all bound to
 * state objects the caller owns. Edits write straight back into nameState and priceState, and
 * ticks in the grid go into the shared selectedList. The name text is stored as typed, while the
 * price text is uppercased on every change. buildGroupGrid fills the grid with one full-width
 * placeholder when the list is empty. Otherwise it adds one GroupItemsGridContent row per
 * Components, and every row edits the same selectedList.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.components.scrollbar

/**
 * Χαρακτηριστικά.
 * Επιστρέφει Column με τα πεδία κειμένου και grid για επιλογή χαρακτηριστικών ανά group.
 * @param nameState           state ονόματος
 * @param priceState          state τιμής
 * @param itemsState          state λίστας Components
 * @param selectedList        SnapshotStateList επιλεγμένων Components
 */
class AddGroupComponentsToListContent(
    private val nameState: MutableState<TextFieldValue>,
    private val priceState: MutableState<TextFieldValue>,
    private val itemsState: State<List<Components>>,
    private val selectedList: SnapshotStateList<Components>
) {

    companion object {

        /**
         * Keeps the selection and composition of the incoming value and replaces only its text
         * with the uppercased form, so typing "12a" stores "12A".
         */
        private fun uppercaseFieldValue(
            state: MutableState<TextFieldValue>,
            value: TextFieldValue
        ) {
            val uppercase: String = value.text.uppercase()
            state.value = value.copy(text = uppercase)
        }

        /**
         * Copying with the same text gives a value equal to the input, so the name is stored
         * exactly as typed, cursor and selection included.
         */
        private fun copyFieldValue(
            state: MutableState<TextFieldValue>,
            value: TextFieldValue
        ) {
            state.value = value.copy(text = value.text)
        }

        /**
         * maxLineSpan is the number of columns in the current line, so the item covers the whole
         * row whatever column count the Adaptive cells produce.
         */
        private fun fullLineSpan(scope: LazyGridItemSpanScope): GridItemSpan =
            GridItemSpan(scope.maxLineSpan)

        /**
         * Runs inside the LazyVerticalGrid content lambda, so the state.value reads below tie the
         * grid to the list state, and a new list re-runs this builder.
         */
        private fun buildGroupGrid(
            state: State<List<Components>>,
            list: SnapshotStateList<Components>,
            lazyGridScope: LazyGridScope
        ) {
            // Each non-empty entry builds its own GroupItemsGridContent over the same
            // selectedList, so all rows share one selection.
            when {
                // An empty list shows a single placeholder item spanning the whole row
                state.value.isEmpty() -> lazyGridScope.item(
                    span = { fullLineSpan(this) },
                    content = { RestaurantComposables.emptyGroupsContent()() }
                )
                else -> lazyGridScope.items(state.value) { comp ->
                    GroupItemsGridContent(list)(comp)
                }
            }
        }
    }

    /**
     * The composable body is reached by calling the instance itself, as in
     * AddGroupComponentsToListContent(...)(), after construction with the caller's states.
     */
    @Composable
    operator fun invoke() {
        // The same grid state goes to the scrollbar modifier and to the grid, so the scrollbar
        // follows the grid's actual scroll offset across recompositions.
        val gridState = rememberLazyGridState()
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The clear icon is built only while the name has non-blank text, so a blank or
            // whitespace-only name shows no trailing icon.
            OutlinedTextField(
                nameState.value,
                { copyFieldValue(nameState, it) },
                Modifier.fillMaxWidth().padding(1.dp),
                placeholder = RestaurantComposables.nameFieldPlaceholder(),
                leadingIcon = RestaurantComposables.nameFieldIcon(),
                trailingIcon = if (nameState.value.text.isNotBlank()) {
                    {
                        // Assigning a fresh empty TextFieldValue also moves the cursor to 0, and
                        // the next recomposition drops the icon because the text is now blank.
                        IconButton(onClick = { nameState.value = TextFieldValue("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                } else null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true
            )
            // isError and supportingText both come from the same blank check, so "" or "  " marks
            // the field as an error and any non-blank text clears it; the text is not parsed as a
            // number here.
            OutlinedTextField(
                priceState.value,
                { uppercaseFieldValue(priceState, it) },
                Modifier.fillMaxWidth(),
                textStyle = LocalTextStyle.current.copy(
                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                    textAlign = TextAlign.Center
                ),
                label = RestaurantComposables.priceFieldLabel(),
                placeholder = RestaurantComposables.priceFieldPlaceholder(),
                supportingText = if (priceState.value.text.isBlank()) RestaurantComposables.priceFieldError() else null,
                isError = priceState.value.text.isBlank(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true
            )
            // Adaptive(170.dp) fits as many columns of at least 170dp as the width allows, so a
            // 400dp-wide grid gets 2 columns of 200dp.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(170.dp),
                modifier = Modifier.scrollbar(gridState),
                state = gridState
            ) {
                buildGroupGrid(itemsState, selectedList, this)
            }
        }
    }
}
