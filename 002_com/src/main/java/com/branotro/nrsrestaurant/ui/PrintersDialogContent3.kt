/*
 * Renders an edit form for one thermal printer: a name field, an IP address field with a refresh
 * button, and a checkbox for the printer's enabled flag. All data lives in the MutableState
 * objects passed to the constructor. Each input handler filters the user's edit and writes the
 * result back to one of those states, and the next recomposition reads the new values to work out
 * error flags and enabled states. The placeholder, supporting-text and trailing-icon helpers
 * receive the same state objects, so they see the same values as the fields.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions as v
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction as p
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue as C
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.common.AppUtils as NetworkUtils
import java.util.Locale
import org.jetbrains.compose.resources.stringResource
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.enabledLabel
import nrsrestaurant.composeapp.generated.resources.invalid_ip
import nrsrestaurant.composeapp.generated.resources.ip_address
import nrsrestaurant.composeapp.generated.resources.name

/**
 * The instance is itself the composable lambda, so a caller builds it with the shared states and
 * invokes it. The class stores only references to the states, and every read and write goes
 * through them.
 */
internal class PrintersDialogContent3(
    private val  printers: SnapshotStateList<ThermalPrinter>,
    private val  nameState: MutableState<C>,
    private val  selectedPrinter: MutableState<ThermalPrinter?>,
    private val  addressState: MutableState<C>,
    private val  openState: MutableState<Boolean>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        // The low two bits of changed equal 2 when no parameter changed, so a skipping composer
        // can jump past this whole body.
            // One alignment holder is shared by the column, both rows and the box below.
            val alignment = Alignment
            // Outer column
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = alignment.Start) {
            // Each layout node below follows the same steps: check the applier, create or reuse
            // the node, then set the measure policy, locals, key hash and modifier.
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a needless update on each recomposition.
            // Printer name field
            val nameValue: C = nameState.value
            val nameModifier: m_2 = m_2.padding(1.0f.dp).fillMaxWidth()
            val nameKeyboardOptions: v = v(keyboardType = KeyboardType.Text, imeAction = p.Next)
            // The name is taken when another printer (not the one being edited) already uses it
            val nameInUse: Boolean = printers.any { printer: ThermalPrinter ->
                printer.name == nameState.value.text
                    && !(selectedPrinter.value?.let { current: ThermalPrinter ->
                        printer.id == current.id
                    } ?: false)
            }
            // The handler below still accepts a 25th character, so a 25-character name is stored
            // but flagged. For example, editing printer id 3 while printer id 5 is already named
            // BAR makes the name BAR an error. With no printer selected, any printer with the same
            // name counts as a clash.
            val shouldShowError: Boolean = nameInUse || nameState.value
                .text.length > 24
            // An edit is kept if the new text is at most 25 characters, or if it is shorter than
            // the current text. Deleting therefore always works, even from an over-long value.
            // Going from 25 to 26 characters is dropped, and the field keeps its old value.
            val onNameChange: Function1<C, Unit> = remember {
                { newText: C ->
                    if (newText.text.length <= 25
                        || newText.text.length < nameState.value.text.length
                    ) {
                        // Locale.ROOT gives the same case mapping on every device, whatever the
                        // user's language setting.
                        val uppercase: String = newText.text.uppercase(Locale.ROOT)
                        // The copy keeps the selection and composition from the user's edit and
                        // replaces only the text.
                        nameState.value = newText.copy(text = uppercase)
                    }
                }
            }
            OutlinedTextField(
                nameValue,
                onNameChange,
                nameModifier,
                label = { Text(stringResource(Res.string.name)) },
                placeholder = { PrinterCountLabel(selectedPrinter)() },
                supportingText = PrinterFormContent(printers, nameState, selectedPrinter),
                isError = shouldShowError,
                keyboardOptions = nameKeyboardOptions,
                singleLine = true
            )
            // Address row
            val rowModifier: m_2 = m_2.fillMaxWidth()
            Row(rowModifier, Arrangement.SpaceBetween, alignment.Top) {
            val addressValue: C = addressState.value
            // This is the only weighted child in the row, so it gets all the space left after the
            // button box. With fill set to false, it may be narrower than that space.
            val addressModifier: m_2 = m_2.padding(1.0f.dp).weight(0.7f, false)
            val addressSupportingText: (@Composable () -> Unit)? =
                if (!NetworkUtils.isValidIpAddress(addressState.value.text)) {
                    { Text(stringResource(Res.string.invalid_ip)) }
                } else {
                    null
                }
            val isInvalidAddress: Boolean = !NetworkUtils.isValidIpAddress(
                addressState.value.text
            )
            // The decimal keyboard gives access to both digits and the dot needed for an address.
            val addressKeyboardOptions: v = v(keyboardType = KeyboardType.Decimal, imeAction = p.Done)
            val onAddressChange: Function1<C, Unit> = remember {
                // Accept the edit only while it still forms up to four dot-separated
                // octets in 0..255, with at most one empty part and digits only
                { newText: C ->
                    val parts: List<String> = newText.text.split(".")
                    // Splitting on dots gives one more part than there are dots. For example,
                    // 1.2.3.4. gives five parts and is rejected.
                    if (parts.size <= 4) {
                        // A part that doesn't parse is mapped to 256 if it is all digits, which
                        // happens on Int overflow such as 99999999999, so it fails. Otherwise it
                        // is mapped to 0, for empty or non-digit text, and passes here. The values
                        // 256 and -1 parse and fail the range check. The value +5 parses as 5 and
                        // is caught by the digit check below.
                        val anyOutOfRange: Boolean = parts.any { part: String ->
                            (part.toIntOrNull() ?: if (part.isNotEmpty() && part.all(Char::isDigit)) 256 else 0) !in 0..255
                        }
                        if (!anyOutOfRange) {
                            // An empty text splits into one blank part, so the field can be
                            // cleared. The text 1..2 also has one blank part and is allowed. The
                            // text 1.. has two blank parts and is rejected.
                            val blankParts: Int = parts.count { part: String ->
                                part.isBlank()
                            }
                            if (blankParts <= 1) {
                                val anyNonNumeric: Boolean = parts.any { part: String ->
                                    part.isNotBlank() && Regex("[^0-9]").containsMatchIn(part)
                                }
                                // Only an edit that passes every check reaches the state. Any
                                // other edit is dropped, and the field shows the previous value.
                                if (!anyNonNumeric) {
                                    addressState.value = newText
                                }
                            }
                        }
                    }
                }
            }
            OutlinedTextField(
                addressValue,
                onAddressChange,
                addressModifier,
                label = { Text(stringResource(Res.string.ip_address)) },
                trailingIcon = PrinterStatusContent(openState, selectedPrinter),
                supportingText = addressSupportingText,
                isError = isInvalidAddress,
                keyboardOptions = addressKeyboardOptions,
                singleLine = true
            )
            // Button box
            val boxModifier: m_2 = m_2.height(68.0f.dp)
            // The box is 68 dp tall and centres the button.
            Box(boxModifier, alignment.Center, false) {
            // The key is openState, so a different state object gets a new lambda, which then
            // writes to the current state.
            val onButtonClick: Function0<Unit> = remember(openState) {
                { setEnabledFlag(openState) }
            }
            // The button can only be pressed while the address passes validation.
            val applyEnabled: Boolean = NetworkUtils.isValidIpAddress(
                addressState.value.text
            )
            transparentButton(
                onButtonClick,
                enabled = applyEnabled,
                content = { Icon(Icons.Filled.Refresh, null) }
            )
            }
            }
            // Enabled switch row
            val switchRowModifier: m_2 = m_2.fillMaxWidth().padding(4.0f.dp)
            Row(switchRowModifier, Arrangement.SpaceBetween, alignment.CenterVertically) {
            Text(
                stringResource(Res.string.enabledLabel),
                m_2.padding(start = 8.0f.dp)
            )
            // When no printer is selected, the box shows as unchecked.
            val printerEnabled: Boolean =
                selectedPrinter.value?.selected ?: false
            val onEnabledChange: Function1<Boolean, Unit> = remember {
                { newValue: Boolean ->
                    setPrinterEnabled(selectedPrinter, newValue)
                }
            }
            // The positional arguments are the checked and unchecked colours: accent when checked,
            // white when not.
            val switchColors = CheckboxDefaults.colors(
                AppColors.accent,
                Color.White
            )
            Checkbox(printerEnabled, onEnabledChange, colors = switchColors)
            }
            }
    }

    /**
     * These helpers take the states as parameters, so the remembered lambdas do not capture the
     * instance.
     */
    companion object {
        private fun setEnabledFlag(openState: MutableState<Boolean>) {
            openState.value = true
        }

        /**
         * The selected printer is replaced with a copy that has the new flag, and the printers
         * list is left unchanged here. When nothing is selected, the value stays null, and the
         * checkbox stays unchecked.
         */
        private fun setPrinterEnabled(printer: MutableState<ThermalPrinter?>, isEnabled: Boolean) {
            val currentPrinter: ThermalPrinter? = printer.value
            printer.value =
                currentPrinter?.copy(selected = isEnabled)
            
        }
    }
}
