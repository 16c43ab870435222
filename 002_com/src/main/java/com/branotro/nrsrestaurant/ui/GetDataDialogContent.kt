package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.firstRowTitle
import nrsrestaurant.composeapp.generated.resources.secondRowTitle
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.sync.downloadPages2
import org.jetbrains.compose.resources.stringResource

internal class GetDataDialogContent(
    private val noteValue: MutableState<C>,
    private val addressValue: MutableState<C>,
    private val titleValue: MutableState<C>,
    private val descriptionValue: MutableState<C>,
    private val viewModel: RestaurantViewModel2
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        // Recomposition is skipped only when the low two bits of the change flags equal 2 and the
        // composer allows skipping. Otherwise the whole column is emitted again.
            // Column holding one row per input pair
            // The node below can only be created through an Applier, so any other applier fails
            // before a node is started.
            // The node is started before its properties are set. In the first composition a new
            // node is created, and later passes reuse the existing one.
            // These four updates apply the measure policy, the composition locals, the key hash
            // and the modifier to the node just started. They must stay between startReusableNode
            // and endNode.
            Column(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) {
            // This loop always builds exactly two rows. Row 0 edits noteValue and titleValue, and
            // row 1 edits addressValue and descriptionValue. Each row has a title, two fields and
            // a confirm button.
            for (i in 0..1) {
                Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
                val title = stringResource(if (i == 0) Res.string.firstRowTitle else Res.string.secondRowTitle)
                // The title uses a color read from the current theme, so a theme change recomposes
                // it.
                val titleColor = MaterialTheme.colorScheme.onSurface
                Text(title, Modifier.weight(1.0f), color = titleColor, textAlign = TextAlign.Center)

                val firstValue = if (i == 0) getContactValue(
                    noteValue
                ) else getPhoneValue(addressValue)
                // Both fields take an equal weighted share of the row with 2 units of padding.
                // Their height is constrained with 150.
                val firstModifier = Modifier.weight(1.0f).padding(2.dp).heightIn(max = 150.dp)
                val firstKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
                // A cached callback is reused only when none of its inputs changed and a value was
                // actually stored. Composer.Empty means nothing has been remembered yet.
                // The same group key is used in both loop passes, so i is part of the change
                // check. Without it, row 1 could reuse the callback that was remembered for row 0.
                val onFirstValueChange: (C) -> Unit = remember(i, noteValue, addressValue) {
                    { C: C ->
                        onFirstFieldChanged(
                            i = i,
                            noteValue = noteValue,
                            addressValue = addressValue,
                            value = C
                        )
                    }
                }
                OutlinedTextField(
                    firstValue, onFirstValueChange, firstModifier,
                    label = { Text("From") },
                    keyboardOptions = firstKeyboardOptions, singleLine = true
                )

                // Row 0 shows titleValue here and row 1 shows descriptionValue, matching the
                // states that onSecondFieldChanged writes.
                val secondValue = if (i == 0) getEmailValue(
                    titleValue
                ) else getAddressValue(descriptionValue)
                val secondModifier = Modifier.weight(1.0f).padding(2.dp).heightIn(max = 150.dp)
                val secondKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                // As with the first field, i keeps the two rows' callbacks apart even though they
                // share a group key.
                val onSecondValueChange: (C) -> Unit = remember(i, titleValue, descriptionValue) {
                    { C: C ->
                        onSecondFieldChanged(
                            i = i,
                            titleValue = titleValue,
                            descriptionValue = descriptionValue,
                            value = C
                        )
                    }
                }
                OutlinedTextField(
                    secondValue, onSecondValueChange, secondModifier,
                    label = { Text("To") },
                    keyboardOptions = secondKeyboardOptions, singleLine = true
                )

                // The click handler captures all four states and the view model, so any change to
                // one of them rebuilds it. Otherwise it would act on stale references.
                val onClick: () -> Unit = remember(i, viewModel, noteValue, titleValue, addressValue, descriptionValue) {
                    {
                        onConfirmClicked(
                            i = i,
                            viewModel = viewModel,
                            noteValue = noteValue,
                            addressValue = addressValue,
                            descriptionValue = descriptionValue,
                            titleValue = titleValue
                        )
                    }
                }
                TextButton(
                    onClick,
                    Modifier.weight(1.0f)
                ) { SettingsOkButtonLabel.instance(this) }
                // This closes the row node opened for this pass. It must pair with
                // startReusableNode inside the loop.
                }
            }
            // This closes the column node after both rows are done.
            }
        // When skipping, the previously emitted column stays as it is.
    }

    // Accepts only digits without a lone zero, up to 100 in the first row and 4000 in the second
    private fun onFirstFieldChanged(
        i: Int,
        noteValue: MutableState<C>,
        addressValue: MutableState<C>,
        value: C
    ) {
        // Blank input passes, as does any all-digit text except a lone "0". A single non-digit
        // anywhere rejects the whole edit, and the state stays unchanged.
        if (value.text.isBlank() ||
            !Regex("\\D|^0$").containsMatchIn(value.text)
        ) {
            // A number too large for Int gives null, which counts as 0 for the limit check. The
            // text then becomes "" and the field is cleared instead of rejected.
            val num = value.text.toIntOrNull()
            if ((if (num != null) num else 0) <= (if (i == 0) 100 else 4000)) {
                // Reparsing strips leading zeros, so "007" is stored as "7". Blank input is stored
                // as "".
                val str = value.text.toIntOrNull()?.toString() ?: ""
                // Row 0 writes noteValue and row 1 writes addressValue, which are the same states
                // this field displays.
                if (i == 0) {
                    setAddressValue(
                        noteValue,
                        value.copy(
                            text = str
                        )
                    )
                } else {
                    setNoteValue(
                        addressValue,
                        value.copy(text = str)
                    )
                }
            }
        }
    }

    // Accepts only digits without a lone zero, up to 100 in the first row and 4000 in the second
    private fun onSecondFieldChanged(
        i: Int,
        titleValue: MutableState<C>,
        descriptionValue: MutableState<C>,
        value: C
    ) {
        // This uses the same filter as the first field. Non-digits or a lone "0" are ignored, and
        // blank input clears the field.
        if (value.text.isBlank() ||
            !Regex("\\D|^0$").containsMatchIn(value.text)
        ) {
            val num = value.text.toIntOrNull()
            // With i = 0, "150" is rejected and the state is kept. With i = 1, "150" is accepted.
            if ((num ?: 0) <= (if (i == 0) 100 else 4000)) {
                // Leading zeros are dropped and blank or overflowing input becomes "".
                val str = value.text.toIntOrNull()?.toString() ?: ""
                // Row 0 writes titleValue and row 1 writes descriptionValue.
                if (i == 0) {
                    setTitleValue(
                        titleValue,
                        value.copy(text = str)
                    )
                } else {
                    setDescriptionValue(
                        descriptionValue,
                        value.copy(text = str)
                    )
                }
            }
        }
    }

    private fun onConfirmClicked(
        i: Int,
        viewModel: RestaurantViewModel2,
        noteValue: MutableState<C>,
        addressValue: MutableState<C>,
        descriptionValue: MutableState<C>,
        titleValue: MutableState<C>
    ) {
        // The first row passes noteValue and titleValue to ApplyValuesCoroutine, which runs
        // through the view model's preferences.
        if (i == 0) {
            viewModel.runWithPreferences(
                ApplyValuesCoroutine(
                    noteValue,
                    titleValue
                )
            )
        } else {
            // The second row reads its two numbers when the block runs, not when the button was
            // composed.
            viewModel.runWithPreferences { val syncManager: SyncManager = this
                val pagesValue =
                    getPhoneValue(addressValue).text.toIntOrNull()
                // If addressValue is empty or cannot be parsed, no download starts.
                if (pagesValue != null) {
                    val elementsValue =
                        getAddressValue(descriptionValue).text.toIntOrNull()
                    // Both numbers must parse before downloadPages2 is called. One empty field
                    // makes the click do nothing.
                    if (elementsValue != null) {
                        syncManager.downloadPages2(pagesValue, elementsValue)
                    }
                }
            }
        }
    }

    private fun getContactValue(state: MutableState<C>): C = state.value
    private fun getPhoneValue(state: MutableState<C>): C = state.value
    private fun getEmailValue(state: MutableState<C>): C = state.value
    private fun getAddressValue(state: MutableState<C>): C = state.value
    private fun setAddressValue(state: MutableState<C>, value: C) { state.value = value }
    private fun setNoteValue(state: MutableState<C>, value: C) { state.value = value }
    private fun setTitleValue(state: MutableState<C>, value: C) { state.value = value }
    private fun setDescriptionValue(state: MutableState<C>, value: C) { state.value = value }
}
