/*
 * Shows a dialog for ECR settings: an IP address, a list of users with a name and a code, and two
 * tabs that each show a label and a logo. EcrSettingsDialog copies its inputs into local Compose
 * state (the IP text, a snapshot list of users, a snapshot list of Eft entries) and works out from
 * that state whether saving is allowed. Only the Save button passes the edited copies to onSave.
 * EcrIpContent draws the IP field and a send button; it reports each edit back so the dialog can
 * recheck the address, and it passes the text to onIpChange, which the dialog sends to
 * viewModel.setIp. The dialog also shows the view model's ipValue flow and sets its dialog-open
 * flag when Cancel finds unsaved edits.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.AppButton
import com.branotro.nrsrestaurant.components.AppDialog
import com.branotro.nrsrestaurant.components.AppTextField
import com.branotro.nrsrestaurant.data.db.entity.Eft
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.data.viewmodel.SettingsViewModel
import com.branotro.nrsrestaurant.util.isValidIp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.baseline_publish_24
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.ecr_first_logo
import nrsrestaurant.composeapp.generated.resources.ecr_first_tab
import nrsrestaurant.composeapp.generated.resources.ecr_second_logo
import nrsrestaurant.composeapp.generated.resources.ecr_second_tab
import nrsrestaurant.composeapp.generated.resources.ecr_settings
import nrsrestaurant.composeapp.generated.resources.invalid_ip
import nrsrestaurant.composeapp.generated.resources.invalid_users
import nrsrestaurant.composeapp.generated.resources.ip_address
import nrsrestaurant.composeapp.generated.resources.loading_image
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.users
import nrsrestaurant.composeapp.generated.resources.valid_users
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Edits local copies of title, users and eftList, so the caller's lists are never changed; onSave
 * gets the edited IP text and the two snapshot lists, and onDismiss runs right after. Validity
 * comes from two values: ipInvalid, for the IP text, and duplicateCodes, for the user rows. Save
 * stays disabled while either of them is true.
 */
@Composable
private fun EcrSettingsDialog(
    title: String,
    users: List<User>,
    eftList: List<Eft>,
    screenState: ScreenState,
    viewModel: SettingsViewModel,
    onDismiss: () -> Unit,
    onSave: (String, List<User>, List<Eft>) -> Unit
) {
    // rememberSaveable with TextFieldValue.Saver keeps the IP text and cursor across configuration
    // changes; because title is the key, a new title from the caller resets the field to that
    // value.
    var titleText by rememberSaveable(title, stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(title))
    }
    // The initial value is checked once when the state is created; after that, only the field's
    // onValueChange updates this flag.
    var ipInvalid by remember { mutableStateOf(!isValidIp(titleText.text)) }
    // Shows the view model's current IP as plain text below the field; collection pauses while the
    // lifecycle is below its active state.
    val ipValue by remember { viewModel.ipValue }.collectAsStateWithLifecycle()
    // A snapshot list, so add, removeAt and element replacement below trigger recomposition and
    // rerun the derivedStateOf check; keying on users rebuilds the copy when the caller passes a
    // new list.
    val settingsUsers = remember(users) { users.toMutableStateList() }
    // True while any user has a blank name or code, a code outside 1..6 characters, or a code used more than once
    val duplicateCodes by remember(settingsUsers) {
        // Example: rows ("Ann","12") and ("Bob","12") give a count of 2 for code "12", so the
        // result is true; a code "1234567" (7 characters) or a blank name also makes it true. An
        // empty list gives false, so an empty user list counts as valid.
        derivedStateOf {
            settingsUsers.any { user ->
                !(user.name.isNotBlank() && user.code.isNotBlank() && user.code.length in 1..6 &&
                    settingsUsers.count { it.code == user.code } <= 1)
            }
        }
    }
    // Copied so the Cancel comparison and onSave work on this dialog's own list; no control shown
    // here edits it.
    val settingsEftList = remember(eftList) { eftList.toMutableStateList() }
    // Each pair holds a tab label string and a logo drawable, and selectedTab indexes into this
    // list.
    val eftTabs = listOf(
        Res.string.ecr_first_tab to Res.drawable.ecr_first_logo,
        Res.string.ecr_second_tab to Res.drawable.ecr_second_logo
    )
    // Only ever set from the TabRow indices 0 and 1, so the eftTabs lookups below stay in range.
    var selectedTab by remember { mutableStateOf(0) }

    // The back press goes to onDismiss directly, while Cancel first compares the edited values
    // with the originals; a click outside the dialog does not dismiss it.
    AppDialog(
        title = { Text(text = stringResource(Res.string.ecr_settings), fontSize = 35.sp) },
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                enabled = !ipInvalid && !duplicateCodes,
                onClick = {
                    onSave(titleText.text, settingsUsers, settingsEftList)
                    onDismiss()
                }
            ) {
                Text(text = stringResource(Res.string.save), fontSize = 18.sp)
            }
        },
        dismissButton = {
            Button(onClick = {
                if (title != titleText.text ||
                    users != settingsUsers ||
                    eftList != settingsEftList
                ) {
                    // Unsaved edits are not stored; the discard dialog asks first.
                    viewModel.setDialogOpen(true)
                } else onDismiss()
            }) {
                Text(text = stringResource(Res.string.cancel), fontSize = 18.sp)
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = {
            Column {
                // Tabs only change which label and logo are shown; the IP and user fields stay the
                // same for both tabs.
                TabRow(selectedTabIndex = selectedTab) {
                    eftTabs.forEachIndexed { index, (tabLabel, _) ->
                        Tab(
                            text = {
                                Text(
                                    text = stringResource(tabLabel),
                                    fontWeight = FontWeight.Bold
                                )
                            },
                            selected = selectedTab == index,
                            onClick = { selectedTab = index }
                        )
                    }
                }

                // The selected tab's label resource, used as the heading above the IP field.
                val pasSsid = eftTabs[selectedTab].first

                // While loading, a placeholder image replaces the heading, the IP field and the
                // current IP text; the logo and user rows still render.
                when (screenState) {
                    ScreenState.Loading -> {
                        Row(
                            modifier = Modifier.wrapContentHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(Res.drawable.loading_image),
                                contentDescription = "loading",
                                modifier = Modifier
                                    .padding(16.dp)
                                    .size(200.dp)
                            )
                        }
                    }
                    else -> {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(pasSsid),
                            fontSize = 22.sp,
                            textAlign = TextAlign.Center
                        )
                        // The flag passed as enabled is ipInvalid, so inside EcrIpContent, true
                        // means the address is invalid and the field shows its error text.
                        EcrIpContent(
                            value = titleText,
                            onValueChange = {
                                titleText = it
                                ipInvalid = !isValidIp(it.text)
                            },
                            enabled = ipInvalid,
                            onIpChange = { viewModel.setIp(it) }
                        )
                        // Shows the view model's IP, which changes only after onIpChange calls
                        // setIp, not on every keystroke.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = ipValue.toString(),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // Swaps with the selected tab, using the drawable half of the same pair as the
                    // heading.
                    Image(
                        painter = painterResource(eftTabs[selectedTab].second),
                        contentDescription = "Logo",
                        modifier = Modifier
                            .width(350.dp)
                            .height(110.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(horizontalAlignment = Alignment.Start, modifier = Modifier.padding(horizontal = 16.dp)) {
                        Text(text = stringResource(Res.string.users), color = Color.Black, fontSize = 16.sp)
                        // Reuses the derived flag, so the red invalid message and the disabled
                        // Save button always change together.
                        Text(
                            text = if (duplicateCodes) {
                                stringResource(Res.string.invalid_users)
                            } else {
                                stringResource(Res.string.valid_users)
                            },
                            color = if (duplicateCodes) {
                                Color.Red
                            } else {
                                Color.Black
                            },
                            fontSize = 16.sp,
                        )
                    }

                    // Appends a User() with its default values; the new row is checked by the same
                    // rule as the others, so Save stays enabled only if those values pass it.
                    Button(
                        onClick = {
                            settingsUsers.add(
                                User()
                            )
                        },
                        shape = RectangleShape,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .padding(16.dp),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 12.dp,
                            pressedElevation = 6.dp,
                            focusedElevation = 8.dp
                        ),
                        contentPadding = PaddingValues(0.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White)
                    ) {
                        Text(text = stringResource(Res.string.add), fontSize = 14.sp)
                    }
                }

                // Rows are addressed by position: each edit replaces settingsUsers[index] with a
                // copy instead of changing the object, which is what the snapshot list detects.
                settingsUsers.forEachIndexed { index, user ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Name field
                        BasicTextField(
                            value = user.name,
                            onValueChange = { newValue ->
                                settingsUsers[index] = settingsUsers[index].copy(name = newValue)
                            },
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(16.dp),
                            singleLine = true,
                            textStyle = TextStyle(
                                fontSize = 18.sp,
                                color = Color.Black
                            ),
                            decorationBox = { innerTextField ->
                                Box(
                                    modifier = Modifier.drawBehind {
                                        // Draws an underline 24dp below the top of the field box
                                        // with a 1px stroke; at a density of 2 that is y = 48px,
                                        // across the full width.
                                        drawLine(
                                            color = Color.Black,
                                            start = Offset(0f, 0.dp.toPx() + 24.dp.toPx()),
                                            end = Offset(size.width, 0.dp.toPx() + 24.dp.toPx()),
                                            strokeWidth = 1f,
                                        )
                                    }
                                ) {
                                    Box { innerTextField() }
                                }
                            }
                        )


                        // Code field
                        BasicTextField(
                            value = user.code,
                            onValueChange = { newValue ->
                                settingsUsers[index] = settingsUsers[index].copy(code = newValue)
                            },
                            modifier = Modifier
                                .weight(0.5f)
                                .padding(16.dp),
                            singleLine = true,
                            textStyle = TextStyle(fontSize = 18.sp, color = Color.Black,),
                            decorationBox = { innerTextField ->
                                Box(
                                    modifier = Modifier.drawBehind {
                                        // Same underline as the name field, so the two columns
                                        // line up.
                                        drawLine(
                                            color = Color.Black,
                                            start = Offset(0f, 0.dp.toPx() + 24.dp.toPx()),
                                            end = Offset(size.width, 0.dp.toPx() + 24.dp.toPx()),
                                            strokeWidth = 1f,
                                        )
                                    }
                                ) {
                                    Box { innerTextField() }
                                }
                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            )
                        )

                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(16.dp)
                        ) {
                            IconButton(
                                onClick = {
                                    if (index != 0 && settingsUsers.isNotEmpty()) {
                                        // Index 0 is never removed, so once the list has rows the
                                        // first one stays; other rows shift up after a removal,
                                        // and their index values change on the next composition.
                                        settingsUsers.removeAt(index)
                                    }
                                },
                                modifier = Modifier.size(24.dp) // Ensure button has a size
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "Delete",
                                    tint = Color.Red,
                                    modifier = Modifier.fillMaxSize() // Fill the size of the button
                                )
                            }
                        }

                    }
                }
            }
        }
    )
}

/**
 * Holds its own copy of the text field value, sends each edit to onValueChange, and calls
 * onIpChange either from the keyboard Done action (only when enabled is false) or from the button.
 */
@Composable
fun EcrIpContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    onIpChange: (String) -> Unit
) {
    // Seeded once from value with no key, so later changes to value from the caller do not replace
    // what this field shows.
    var ipValue by remember { mutableStateOf(value) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Updates the local copy first and then forwards it, so the caller's validity check sees
        // the same text the field displays.
        AppTextField(
            value = ipValue,
            onValueChange = {
                ipValue = it
                onValueChange(it)
            },
            modifier = Modifier.weight(1f),
            label = { Text(text = stringResource(Res.string.ip_address)) },
            supportingText = if (enabled) {
                { Text(text = stringResource(Res.string.invalid_ip)) }
            } else {
                null
            },
            isError = enabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            onDone = {
                if (!enabled) {
                    // When enabled is true (the dialog passes its invalid flag), Done does not
                    // send the address.
                    onIpChange(ipValue.text)
                }
            }
        )
        // The button sends the current text on every click.
        AppButton(onClick = { onIpChange(ipValue.text) }) {
            Icon(
                painter = painterResource(Res.drawable.baseline_publish_24),
                contentDescription = "add ip",
                tint = Color.Black
            )
        }
    }
}
