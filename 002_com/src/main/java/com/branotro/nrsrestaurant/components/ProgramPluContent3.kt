/*
 * Builds the editing form for one PLU item: a scrollable column of rows holding the id and
 * description, two category dropdowns, the price editor, a printer dropdown, a price-list button
 * and three checkboxes. Every edit replaces itemState.value with a copy of the PLU that differs in
 * one field, so observers of itemState see a new object on each change. The three dropdowns read
 * their open state from flags[0], flags[1] and flags[2], so flags must hold at least three
 * entries. The same flags list is also handed to the nested dropdown content. The button only sets
 * dialogState to true, leaving the dialog itself to whatever reads that state.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.available
import nrsrestaurant.composeapp.generated.resources.openPriceLabel
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.required
import nrsrestaurant.composeapp.generated.resources.priceListString
import androidx.compose.material3.PlainTooltip
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.components.desktopVerticalState
import org.jetbrains.compose.resources.stringResource
import java.text.Normalizer

/**
 * Holds everything the form reads and writes. item supplies only the displayed id, while itemState
 * carries the live edits. The four price states and editable go unchanged to the price editor.
 */
internal class ProgramPluContent3(
    private val item: PLU,
    private val itemState: MutableState<PLU>,
    private val flags: SnapshotStateList<Boolean>,
    private val categoryMap: Map<Pair<String, Int>, List<Subcategory>>,
    private val editable: Boolean,
    private val priceOneState: MutableState<TextFieldValue>,
    private val priceTwoState: MutableState<TextFieldValue>,
    private val priceThreeState: MutableState<TextFieldValue>,
    private val priceFourState: MutableState<TextFieldValue>,
    private val printers: List<ThermalPrinter>,
    private val dialogState: MutableState<Boolean>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // scroll is applied to the whole column through desktopVerticalState. horizontal is not
        // used by the column itself and is only passed on to the price editor.
        val scroll = rememberScrollState()
        val horizontal = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .desktopVerticalState(scroll),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two fields share one loop. idx 0 is the read-only id, weighted 0.2 of the row,
                // and idx 1 is the description, weighted 0.8.
                repeat(2) { idx ->
                    val value = if (idx == 0) {
                        // Pads to at least two digits and reads the id from item, not itemState.
                        // An id of 7 shows as 07, while 123 stays 123.
                        String.format("%02d", item.id)
                    } else {
                        itemState.value.description
                    }
                    // While the description is blank, both fields get a supporting-text slot, but
                    // only the description fills it with the required message and is marked as an
                    // error. Once any non-blank text is present, the slot is dropped for both.
                    OutlinedTextField(
                        value = value,
                        onValueChange = { normalizeName(idx, itemState, it) },
                        modifier = Modifier
                            .weight(if (idx == 0) 0.2f else 0.8f)
                            .padding(1.dp),
                        readOnly = idx == 0,
                        label = { CountLabelContent(idx) },
                        supportingText = if (itemState.value.description.isBlank()) {
                            { if (idx == 1) Text(stringResource(Res.string.required)) }
                        } else {
                            null
                        },
                        isError = itemState.value.description.isBlank() && idx == 1,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        singleLine = true
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The open state lives in flags rather than local state, and the same list is
                // passed to the nested content. This first box uses flags[0].
                ExposedDropdownMenuBox(
                    expanded = flags[0],
                    onExpandedChange = { toggleFirstFlag(flags, it) },
                    modifier = Modifier.weight(1f)
                ) {
                    ProgramPluColumnContent(categoryMap, flags, itemState)
                }
                // The second box uses flags[1] and gives ProgramPluContent the flags, itemState
                // and categoryMap.
                ExposedDropdownMenuBox(
                    expanded = flags[1],
                    onExpandedChange = { toggleSecondFlag(flags, it) },
                    modifier = Modifier.weight(1f)
                ) {
                    ProgramPluContent(flags, itemState, categoryMap)
                }
            }
            Row(Modifier.fillMaxWidth()) {
                // The editor object is constructed on every recomposition and invoked immediately,
                // so it keeps no state of its own between recompositions.
                PriceEditorContent(
                    horizontal,
                    editable,
                    priceOneState,
                    priceTwoState,
                    priceThreeState,
                    priceFourState,
                    itemState
                )()
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This full-width dropdown's open state is flags[2]. The printers list goes to the
                // selector together with itemState.
                ExposedDropdownMenuBox(
                    expanded = flags[2],
                    onExpandedChange = { toggleThirdFlag(flags, it) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    PluSelectorContent(flags, itemState, printers)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click only sets dialogState to true. Nothing in this form sets it back to
                // false.
                Button(
                    onClick = { openDialog(dialogState) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
                ) {
                    Text(stringResource(Res.string.priceListString))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // idx 0 binds the available label and checkbox, and idx 1 the open-price ones.
                // setItemFlag uses the same index mapping, so the two must stay in step.
                repeat(2) { idx ->
                    Row(
                        modifier = Modifier
                            .padding(1.dp)
                            .weight(1f),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(
                                if (idx == 0)
                                    Res.string.available
                                else
                                    Res.string.openPriceLabel
                            )
                        )
                        Checkbox(
                            checked = if (idx == 0) itemState.value.available else itemState.value.openPrice,
                            onCheckedChange = { setItemFlag(idx, itemState, it) },
                            colors = CheckboxDefaults.colors(
                                checkedColor = AppColors.accent,
                                checkmarkColor = Color.White
                            )
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tooltip state and a zero-gap position provider are remembered so they
                    // survive recomposition. The tooltip wraps the trailing icon shown beside the
                    // sameVatDelivery checkbox.
                    val tooltipState = rememberTooltipState()
                    val positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(0.dp)
                    TooltipBox(
                        positionProvider = positionProvider,
                        tooltip = { PlainTooltip { DialogTextSlot() } },
                        state = tooltipState,
                        modifier = Modifier
                            .padding(1.dp)
                            .weight(1f)
                    ) {
                        TrailingIconLambda()
                    }
                    Checkbox(
                        checked = itemState.value.sameVatDelivery,
                        onCheckedChange = { setItemActive(itemState, it) },
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColors.accent,
                            checkmarkColor = Color.White
                        )
                    )
                }
            }
        }
    }

    /**
     * These helpers are called from the event lambdas above, and each one receives the state it
     * changes as a parameter.
     */
    private companion object {
        // Only the description field is editable: input containing '/' or a currency symbol,
        // or longer than 50 characters, is ignored; the rest is upper-cased and stripped of diacritics.
        fun normalizeName(idx: Int, itemState: MutableState<PLU>, value: String) {
            // The 50-character limit is checked on the raw input, so a 51-character entry is
            // rejected even if normalization would shorten it. A rejected change leaves itemState
            // untouched, so the field keeps showing its previous text.
            if (idx == 1 && !value.contains(Regex("/|\\p{Sc}")) && value.length <= 50) {
                // Example: "café" upper-cases to "CAFÉ", NFD splits É into E plus a combining
                // acute accent, and removing the mark gives "CAFE". trimStart drops only leading
                // whitespace, so a trailing space typed before the next word is kept.
                val clean = Normalizer.normalize(value.uppercase(), Normalizer.Form.NFD)
                    .replace(Regex("\\p{InCombiningDiacriticalMarks}"), "").trimStart()
                // copy keeps every other PLU field, so only the description changes.
                itemState.value = itemState.value.copy(description = clean)
            }
        }

        /**
         * Inverts flags[0] each time the menu reports an expand change. The next two helpers do
         * the same for indexes 1 and 2.
         */
        fun toggleFirstFlag(flags: SnapshotStateList<Boolean>, value: Boolean) {
            flags[0] = !flags[0]
        }

        fun toggleSecondFlag(flags: SnapshotStateList<Boolean>, value: Boolean) {
            flags[1] = !flags[1]
        }

        fun toggleThirdFlag(flags: SnapshotStateList<Boolean>, value: Boolean) {
            flags[2] = !flags[2]
        }

        /**
         * Sets the flag that the price-list button click raises.
         */
        fun openDialog(dialogState: MutableState<Boolean>) {
            dialogState.value = true
        }

        /**
         * Writes available for idx 0 and openPrice for any other index, matching the checkbox
         * loop.
         */
        fun setItemFlag(idx: Int, itemState: MutableState<PLU>, value: Boolean) {
            if (idx == 0) {
                itemState.value = itemState.value.copy(available = value)
            } else {
                itemState.value = itemState.value.copy(openPrice = value)
            }
        }

        /**
         * Stores the checkbox value as sameVatDelivery, leaving the rest of the PLU as it was.
         */
        fun setItemActive(itemState: MutableState<PLU>, value: Boolean) {
            itemState.value = itemState.value.copy(sameVatDelivery = value)
        }
    }

}
