/*
 * Builds the extra-settings dialog as a single composable: three path rows (one folder, two
 * files), six switches and three action buttons, laid out differently for rail and non-rail
 * layouts. The paths and the three chooser-visibility flags are local saveable state. The switch
 * values and every action belong to the caller through parameters and callbacks. A chooser opens
 * when its search icon sets its flag, and its result callback writes the path back and clears the
 * flag. Private helpers at the end wrap reading, writing and creating the MutableState holders so
 * that every state access in the dialog goes through them.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.appDialog
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.data.model.ui.LayoutType
import com.branotro.nrsrestaurant.platform.chooseDirectory
import com.branotro.nrsrestaurant.platform.chooseFile
import com.branotro.nrsrestaurant.platform.formatPath
import com.branotro.nrsrestaurant.platform.verticalScrollbar
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.close
import nrsrestaurant.composeapp.generated.resources.extra_settings
import nrsrestaurant.composeapp.generated.resources.fifth_switch_label
import nrsrestaurant.composeapp.generated.resources.final_action
import nrsrestaurant.composeapp.generated.resources.first_file_action
import nrsrestaurant.composeapp.generated.resources.first_file_path
import nrsrestaurant.composeapp.generated.resources.first_switch_label
import nrsrestaurant.composeapp.generated.resources.folder_path
import nrsrestaurant.composeapp.generated.resources.folder_primary_action
import nrsrestaurant.composeapp.generated.resources.folder_secondary_action
import nrsrestaurant.composeapp.generated.resources.fourth_switch_label
import nrsrestaurant.composeapp.generated.resources.primary_action
import nrsrestaurant.composeapp.generated.resources.second_file_action
import nrsrestaurant.composeapp.generated.resources.second_file_path
import nrsrestaurant.composeapp.generated.resources.second_switch_label
import nrsrestaurant.composeapp.generated.resources.secondary_action
import nrsrestaurant.composeapp.generated.resources.sixth_switch_label
import nrsrestaurant.composeapp.generated.resources.third_switch_label
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless for the switches and actions but stateful for the three paths: each checked value is
 * read from a parameter, and each change is only forwarded. isDelivery disables the choosers, the
 * path action buttons and both buttons in the primary and secondary row, but not the switches. The
 * final button follows a separate rule. The user is read only for the enablement of the primary
 * and final buttons. A null user disables the primary button and leaves the final button enabled
 * only in delivery mode.
 */
@Composable
fun ExtraSettings(
    isDelivery: Boolean, layout: LayoutType, user: User?,
    categoryName: String?, onCategoryNameChange: (String?) -> Unit, order: () -> Unit,
    onImageTypeChange: (String?) -> Unit, onFirstFileAction: (String?) -> Unit, onSecondFileAction: (String?) -> Unit,
    onSecondaryAction: () -> Unit, onPrimaryAction: () -> Unit,
    firstSwitchChecked: Boolean, onFirstSwitchChange: (Boolean) -> Unit, onImageTypeApply: (String?) -> Unit,
    onFinalAction: () -> Unit,
    sixthSwitchChecked: Boolean, onSixthSwitchChange: (Boolean) -> Unit,
    secondSwitchChecked: Boolean, onSecondSwitchChange: (Boolean) -> Unit,
    fifthSwitchChecked: Boolean, onFifthSwitchChange: (Boolean) -> Unit,
    fourthSwitchChecked: Boolean, onFourthSwitchChange: (Boolean) -> Unit,
    thirdSwitchChecked: Boolean, onThirdSwitchChange: (Boolean) -> Unit
) {

    // Computed once per composition and used by all three path sections to choose between the
    // one-row and the stacked arrangement.
    val isRail = layout == LayoutType.Rail

    // The close button, the back press and the platform dismiss request all call order. Clicking
    // outside is turned off, so that path can't close the dialog by accident.
    // usePlatformDefaultWidth is false, so the width comes from the content rather than the
    // platform default.
    appDialog(
        onDismissRequest = order,
        confirmButton = {
            TextButton(onClick = order) {
                Text(text = stringResource(Res.string.close))
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        title = { Text(text = stringResource(Res.string.extra_settings)) }
    ) {
        // Seeded from categoryName only when first created. Because rememberSaveable has no key
        // here, a later change to categoryName from the caller does not replace what is shown.
        // Only the folder chooser writes a new value afterwards.
        val folderPath = rememberSaveable { createTextState(categoryName) }
        // The file paths start empty on every fresh dialog. Unlike the folder path, they are not
        // reported upward when chosen, only when their action button is pressed.
        val firstFilePath = rememberSaveable { createEmptyTextState() }
        val secondFilePath = rememberSaveable { createEmptyTextState() }
        // Each flag decides whether its platform chooser is composed. The flags are saveable, so a
        // chooser that was open is composed again after state restoration.
        val showFolderChooser = rememberSaveable { createFlagState() }
        val showFirstFileChooser = rememberSaveable { createFlagState() }
        val showSecondFileChooser = rememberSaveable { createFlagState() }
        // The scroll state is passed only to verticalScrollbar on the outer Column. It is plain
        // remember, so the scroll position is not kept across state restoration.
        val scrollState = rememberScrollState()

        // The chooser stays in composition as long as the flag is true. The flag is cleared only
        // inside the result callback, after the path has been stored and reported.
        if (isFlagSet(showFolderChooser)) {
            // The chosen folder is kept locally and reported as-is (null when nothing was picked)
            chooseDirectory { path ->
                setTextValue(folderPath, path ?: "")
                // The raw path, or null, goes to the caller unchanged. The local copy uses "" for
                // null, so an empty pick blanks the field and disables both folder buttons.
                onCategoryNameChange(path)
                // The flag is cleared last, so the stored path and the caller's value are already
                // updated when the chooser leaves composition.
                setFlagValue(showFolderChooser, false)
            }
        }
        // submitDetailText stores the picked path, or "" when none was picked, and closes the
        // chooser. Nothing is reported to the caller at this point.
        if (isFlagSet(showFirstFileChooser)) {
            // The callback captures firstFilePath and showFirstFileChooser, so only the first file
            // row is updated.
            chooseFile { path -> submitDetailText(firstFilePath, showFirstFileChooser, path) }
        }
        // Same flow as the first file, bound to the second path and flag.
        if (isFlagSet(showSecondFileChooser)) {
            chooseFile { path -> submitDetailText(secondFilePath, showSecondFileChooser, path) }
        }

        // All sections below stack in this one Column: the folder, first file and second file
        // rows, then six switch rows, then the button row and the final button.
        Column(Modifier.verticalScrollbar(scrollState)) {
            // Rail layout: the field takes the remaining width through weight(1f), and each button
            // sits in a fixed 120 by 68 dp box beside it.
            if (isRail) {
                Row(Modifier.fillMaxWidth()) {
                    // The field shows formatPath of the stored value, while the state and every
                    // callback keep the raw path. readOnly means the chooser is the only way this
                    // value changes in normal use.
                    OutlinedTextField(
                        value = formatPath(getTextValue(folderPath)),
                        onValueChange = { setTextValue(folderPath, it) },
                        modifier = Modifier.padding(1.dp).weight(1f),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.folder_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFolderChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )

                    // The Box fixes the slot size so that both folder buttons line up whatever
                    // their label length, and centres the button inside it.
                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        // ifBlank sends null instead of blank text. For example, "   " becomes
                        // null and "/data" is passed as is. The button is also disabled while the
                        // text is blank or delivery mode is on.
                        transparentButton(
                            onClick = { onImageTypeChange(getTextValue(folderPath).ifBlank { null }) },
                            text = {
                                Text(
                                    text = stringResource(Res.string.folder_primary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                    }

                    // Same gating as the primary folder button, but the value goes to
                    // onImageTypeApply instead of onImageTypeChange.
                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        transparentButton(
                            onClick = { onImageTypeApply(getTextValue(folderPath).ifBlank { null }) },
                            text = {
                                Text(
                                    text = stringResource(Res.string.folder_secondary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                    }
                }
            } else {
                // Non-rail layout: the field spans the full width, and the two folder buttons
                // share the row below it equally, each with weight(1f).
                Column {
                    OutlinedTextField(
                        value = formatPath(getTextValue(folderPath)),
                        onValueChange = { setTextValue(folderPath, it) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.folder_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFolderChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )
                    // The weights split this row in half between the two folder buttons, with no
                    // fixed box sizes as in the rail layout.
                    Row {
                        transparentButton(
                            onClick = { onImageTypeChange(getTextValue(folderPath).ifBlank { null }) },
                            modifier = Modifier.weight(1f),
                            text = {
                                Text(
                                    text = stringResource(Res.string.folder_primary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                        transparentButton(
                            onClick = { onImageTypeApply(getTextValue(folderPath).ifBlank { null }) },
                            modifier = Modifier.weight(1f),
                            text = {
                                Text(
                                    text = stringResource(Res.string.folder_secondary_action)
                                )
                            },
                            enabled = getTextValue(folderPath).isNotBlank() && !isDelivery
                        )
                    }
                }
            }

            // The first file section repeats the folder pattern with a single action button. In
            // rail mode it sits beside the field in a 120 by 68 dp box.
            if (isRail) {
                Row(Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = formatPath(getTextValue(firstFilePath)),
                        onValueChange = { setTextValue(firstFilePath, it) },
                        modifier = Modifier.padding(1.dp).weight(1f),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.first_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFirstFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )

                    // The button is enabled only when a non-blank path is stored and delivery mode
                    // is off, and it passes that path to onFirstFileAction.
                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        transparentButton(
                            onClick = { onFirstFileAction(getTextValue(firstFilePath).ifBlank { null }) },
                            text = {
                                Text(
                                    text = stringResource(Res.string.first_file_action)
                                )
                            },
                            enabled = getTextValue(firstFilePath).isNotBlank() && !isDelivery
                        )
                    }
                }
            } else {
                // In the stacked layout, the field and a full-width action button are centred in a
                // column.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    OutlinedTextField(
                        value = formatPath(getTextValue(firstFilePath)),
                        onValueChange = { setTextValue(firstFilePath, it) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.first_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showFirstFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )
                    // Same callback and gating as the rail variant. Only the modifier differs:
                    // here the button fills the width.
                    transparentButton(
                        onClick = { onFirstFileAction(getTextValue(firstFilePath).ifBlank { null }) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        text = {
                            Text(
                                text = stringResource(Res.string.first_file_action)
                            )
                        },
                        enabled = getTextValue(firstFilePath).isNotBlank() && !isDelivery
                    )
                }
            }

            // The second file section mirrors the first exactly, bound to secondFilePath,
            // showSecondFileChooser and onSecondFileAction.
            if (isRail) {
                Row(Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = formatPath(getTextValue(secondFilePath)),
                        onValueChange = { setTextValue(secondFilePath, it) },
                        modifier = Modifier.padding(1.dp).weight(1f),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.second_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showSecondFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )

                    // The button reports the second path, with null when blank, and uses the same
                    // blank and delivery gating as the other path buttons.
                    Box(Modifier.size(120.dp, 68.dp), contentAlignment = Alignment.Center) {
                        transparentButton(
                            onClick = { onSecondFileAction(getTextValue(secondFilePath).ifBlank { null }) },
                            text = {
                                Text(
                                    text = stringResource(Res.string.second_file_action)
                                )
                            },
                            enabled = getTextValue(secondFilePath).isNotBlank() && !isDelivery
                        )
                    }
                }
            } else {
                // Stacked variant of the second file row, with the field above a full-width
                // button.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    OutlinedTextField(
                        value = formatPath(getTextValue(secondFilePath)),
                        onValueChange = { setTextValue(secondFilePath, it) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = stringResource(Res.string.second_file_path)) },
                        trailingIcon = {
                            IconButton(onClick = { setFlagValue(showSecondFileChooser, true) }, enabled = !isDelivery) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        },
                        singleLine = true
                    )
                    transparentButton(
                        onClick = { onSecondFileAction(getTextValue(secondFilePath).ifBlank { null }) },
                        modifier = Modifier.padding(1.dp).fillMaxWidth(),
                        text = {
                            Text(
                                text = stringResource(Res.string.second_file_action)
                            )
                        },
                        enabled = getTextValue(secondFilePath).isNotBlank() && !isDelivery
                    )
                }
            }

            // Each of the six switch rows uses the same layout: the label takes 0.8 of the width
            // and the switch takes 0.2, top-padded by 8 dp and vertically centred.
            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.first_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                // Controlled switch: the dialog never flips it locally. It shows the new position
                // only after the caller updates firstSwitchChecked in response to the callback.
                Switch(
                    checked = firstSwitchChecked,
                    onCheckedChange = { onFirstSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.second_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                // Same controlled pattern, bound to secondSwitchChecked.
                Switch(
                    checked = secondSwitchChecked,
                    onCheckedChange = { onSecondSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.third_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                // Same controlled pattern, bound to thirdSwitchChecked.
                Switch(
                    checked = thirdSwitchChecked,
                    onCheckedChange = { onThirdSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.fourth_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                // Same controlled pattern, bound to fourthSwitchChecked.
                Switch(
                    checked = fourthSwitchChecked,
                    onCheckedChange = { onFourthSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.fifth_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                // Same controlled pattern, bound to fifthSwitchChecked.
                Switch(
                    checked = fifthSwitchChecked,
                    onCheckedChange = { onFifthSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.sixth_switch_label),
                    modifier = Modifier.fillMaxWidth().weight(0.8f),
                    textAlign = TextAlign.Start
                )
                // Same controlled pattern, bound to sixthSwitchChecked. None of the switches
                // depend on isDelivery.
                Switch(
                    checked = sixthSwitchChecked,
                    onCheckedChange = { onSixthSwitchChange(it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.primary)
                )
            }

            // The primary and secondary buttons share this row equally and use different container
            // colours.
            Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // Smart cast: once user?.isActive == true holds, user is non-null, so isVerified
                // can be read directly. For example, a null user gives false, and an active but
                // unverified user gives false. Only an active, verified user outside delivery mode
                // enables the button.
                Button(
                    onClick = onPrimaryAction,
                    modifier = Modifier.padding(1.dp).weight(1f),
                    enabled = user?.isActive == true && user.isVerified && !isDelivery,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.secondary, contentColor = Color.White)
                ) {
                    Text(text = stringResource(Res.string.primary_action))
                }
                // This button is gated only by delivery mode and does not depend on the user.
                Button(
                    onClick = onSecondaryAction,
                    modifier = Modifier.padding(1.dp).weight(1f),
                    enabled = !isDelivery,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
                ) {
                    Text(text = stringResource(Res.string.secondary_action))
                }
            }

            // The enable rule is the reverse of the others. Delivery mode alone enables this
            // button; otherwise it needs a non-null user whose isAdmin is true. For example,
            // isDelivery false with a null user gives false.
            Button(
                onClick = onFinalAction,
                modifier = Modifier.padding(1.dp).fillMaxWidth(),
                enabled = isDelivery || user?.isAdmin == true,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
            ) {
                Text(text = stringResource(Res.string.final_action))
            }
        }
    }
}

/**
 * A null initial value becomes "", so the state always holds a non-null String.
 */
private fun createTextState(initial: String?): MutableState<String> = mutableStateOf(initial ?: "")

/**
 * When called during composition, reading value makes the calling scope recompose on the next
 * write to this state.
 */
private fun getTextValue(state: State<String>): String = state.value

/**
 * The write goes through the snapshot system, so every composable that read this state recomposes.
 */
private fun setTextValue(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Used for the file paths, which have no caller-supplied starting value.
 */
private fun createEmptyTextState(): MutableState<String> = mutableStateOf("")

/**
 * The chooser flags start closed, so no chooser is composed when the dialog first opens.
 */
private fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)

private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Read at the top of the dialog content, so setting a flag recomposes that content and composes
 * the matching chooser.
 */
private fun isFlagSet(state: State<Boolean>): Boolean = state.value

/**
 * The draft parameter is the chooser-visibility flag for the row that owns text.
 */
private fun submitDetailText(
    text: MutableState<String>,
    draft: MutableState<Boolean>,
    value: String?
) {
    // orEmpty maps a null pick to "". That blanks the field and, through the isNotBlank checks,
    // disables the matching action button.
    setTextValue(text, value.orEmpty())
    // Closing comes after storing the text, the same order the folder callback uses, so the
    // chooser leaves composition only once its result is saved.
    setFlagValue(draft, false)
}
