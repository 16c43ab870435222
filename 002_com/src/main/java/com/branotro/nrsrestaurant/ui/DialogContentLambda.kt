/*
 * Builds the top block of a lazy list: a single-line search field bound to the shared text state,
 * then a two-column header row shown only while the item list has entries. Typing goes through
 * updateText into textState, and the field reads textState back on the next composition.
 * ClearTextLambda shares the same state, so clearing empties this field. Because the header
 * depends on the snapshot list, adding or removing items shows or hides it without other calls.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions as v
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction as p
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.leftColumnHeader
import nrsrestaurant.composeapp.generated.resources.rightColumnHeader
import nrsrestaurant.composeapp.generated.resources.search
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.components.AppTextField
import org.jetbrains.compose.resources.stringResource

internal class DialogContentLambda(
    private val textState: MutableState<C>,
    private val items: SnapshotStateList<Components>
) {
    /**
     * Writes the field's new value into the shared state, so later compositions of this block and
     * ClearTextLambda see the same text.
     */
    private fun updateText(
    state: MutableState<C>,
    value: C) {
        state.value = value.copy(value.text)
    }
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth()
        val localModifier = modifier.background(MaterialTheme.colorScheme.surface)
        Column(
            modifier = localModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading the state here subscribes this Column to text changes, so the field and the
            // trailing icon refresh on each edit.
            val currentText = textState.value
            // A new ClearTextLambda is built on each composition of the icon, and it holds the
            // same textState, so a click clears this field.
            val clearButton: @Composable () -> Unit = { ClearTextLambda(textState)() }
            AppTextField(
                value = currentText,
                onValueChange = { newText -> updateText(textState, newText) },
                modifier = Modifier.padding(
                    1f.dp).fillMaxWidth(
                    ),
                placeholder = { Text(stringResource(Res.string.search)) },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                // The clear button is only offered while there is text
                trailingIcon = if (textState.value.text.isNotBlank()) clearButton else null,
                keyboardOptions = v(keyboardType = KeyboardType.Text, imeAction = p.Done),
                singleLine = true
            )
            // Reading the snapshot list makes this check recompose when items change, for example
            // when the list goes from empty to one entry.
            if (items.isNotEmpty()) {
                val localModifier1 = Modifier.fillMaxWidth()
                val localHorizontalArrangement = Arrangement.Center
                Row(
                    modifier = localModifier1,
                    horizontalArrangement = localHorizontalArrangement,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weights 0.55 and 0.45 add up to 1, so the two headers share the full
                    // width. On a 400 dp row that gives 220 dp and 180 dp.
                    Text(stringResource(Res.string.leftColumnHeader),
                        Modifier.weight(0.55f),
                        fontSize = MaterialTheme.typography.labelLarge.fontSize)
                    Text(stringResource(Res.string.rightColumnHeader),
                        Modifier.weight(0.45f),
                        fontSize = MaterialTheme.typography.labelLarge.fontSize)
                }
            }
        }
    }
}
