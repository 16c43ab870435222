/*
 * Draws one row of a components list, either as read-only text or as two text fields for editing
 * the selected entry. Every piece of state comes from the caller: the shared components list, the
 * name and price field values, the selected index and a FocusRequester. The row only reads that
 * state for display and passes it to action objects for typing, saving, the edit/save button and
 * deletion. The isEditable flag is fixed at construction, so switching a row between modes needs a
 * new instance.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import com.branotro.nrsrestaurant.components.AppTextField
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.component_name
import org.jetbrains.compose.resources.stringResource

/**
 * Fila de un componente: muestra nombre y precio, o los campos para editarlos.
 */
class ComponentsDialogContent(
    private val isEditable: Boolean,
    private val index: Int,
    private val component: Components,
    private val scrollState: FocusRequester,
    private val components: SnapshotStateList<Components>,
    private val nameState: MutableState<TextFieldValue>,
    private val selectedState: MutableState<Int?>,
    private val priceState: MutableState<TextFieldValue>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!isEditable) {
                // The index is zero-based and shown one higher, so index 0 reads "1. " followed by
                // the description. The description is passed as the %s argument, so any % inside
                // it is printed as text and not treated as a format code.
                Text(
                    String.format("${index + 1}. %s", component.description),
                    Modifier.weight(0.7f).padding(end = 8.dp)
                )

                // The 0.7 and 0.3 weights match those of the two edit fields, so text and inputs
                // line up in the same columns.
                Text(
                    component.price.toString(),
                    Modifier.weight(0.3f)
                )

            } else {

                // Keyed on Unit, the effect starts once when the edit branch enters composition,
                // not on every recomposition. It gets the same FocusRequester that is attached to
                // the name field below.
                LaunchedEffect(
                    Unit,
                    block = TextFieldEffect( scrollState )
                )

                // isError is true for a blank name or one longer than 24 characters. For example,
                // "   " is blank, and a 25-character name is too long.
                AppTextField(
                    value = nameState.value,
                    onValueChange = UppercaseLimitedInput( nameState ),
                    modifier = Modifier.weight(0.7f).padding(end = 8.dp).focusRequester(scrollState),
                    label = { Text(stringResource(Res.string.component_name)) },
                    prefix = { IndexLabel( index )() },
                    supportingText = { CharacterCounter( nameState )() },
                    // Error si el nombre está vacío o supera los 24 caracteres
                    isError = nameState.value.text.length > 24 || nameState.value.text.isBlank(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    onDone = { SaveComponentAction( component, components, index, nameState, selectedState )() }
                )

                // Input passes through DecimalInputFilter before it reaches priceState, and the
                // euro sign is only supporting text, so it is not stored.
                AppTextField(
                    value = priceState.value,
                    onValueChange = DecimalInputFilter( priceState ),
                    modifier = Modifier.weight(0.3f).padding(top = 2.dp),
                    placeholder = { Text("0.00") },
                    supportingText = { Text("€") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    onDone = { SaveComponentPriceAction( component, components, index, priceState, selectedState )() }
                )

            }

            // A single button serves both modes; its label and its action both depend on
            // isEditable.
            IconButton(ComponentFormAction( isEditable, component, components, index, nameState, priceState, selectedState )) {
                EditOrSaveLabel( isEditable )
            }

            // The delete button appears in both modes, so a row can be removed while it is being
            // edited.
            IconButton(RemoveComponentAction( component, components, selectedState )) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }

        }
    }
}
