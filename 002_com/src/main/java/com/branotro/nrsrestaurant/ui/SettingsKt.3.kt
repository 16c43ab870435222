/*
 * Shows an editor for a list of users: a dropdown picks one user by uid, a switch toggles whether
 * that user is active, two text fields edit uid and css with validation, and ten switches edit
 * permission flags. Every edit replaces the selected element in a local snapshot copy of
 * currentUsers and then calls onSave with the selected index and the updated user. The copy and
 * the selected index are both keyed on currentUsers, so a new list instance from the caller
 * discards local edits and resets the selection to the first user. The text fields and permission
 * switches are disabled while the selected user is inactive.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shared.generated.resources.Res
import app.shared.generated.resources.cancellations
import app.shared.generated.resources.cash_drawer
import app.shared.generated.resources.close_day
import app.shared.generated.resources.delivery
import app.shared.generated.resources.discounts
import app.shared.generated.resources.reports
import app.shared.generated.resources.settings
import app.shared.generated.resources.table_service
import app.shared.generated.resources.takeaway
import app.shared.generated.resources.users
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.extensions.verticalScrollWithScrollbar
import org.jetbrains.compose.resources.stringResource

/**
 * The opt-in is required because ExposedDropdownMenuBox and menuAnchor are experimental Material3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UsersContent(
    currentUsers: List<User>,
    loggedInUser: User?,
    onSave: (Int, User) -> Unit
) {
    // This is a mutable snapshot copy, so replacing an element recomposes every read of it.
    // Elements are only ever replaced, never added or removed, so its size always matches
    // currentUsers. An empty currentUsers makes every updatableList[currentIndex.intValue] read
    // throw, because index 0 does not exist.
    val updatableList = remember(currentUsers) { currentUsers.toMutableStateList() }

    // This index selects from both currentUsers and updatableList. It resets to 0 whenever
    // currentUsers changes identity. If onSave leads the caller to pass a new list, the selection
    // therefore jumps back to the first user.
    val currentIndex = remember(currentUsers) { mutableIntStateOf(0) }

    // rememberSaveable keeps the menu state across configuration changes, unlike the
    // remember-based list and index above.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // This flag is shared by all users, so revealed css stays revealed after switching to another
    // user.
    var cssVisible by rememberSaveable { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxWidth().verticalScrollWithScrollbar(scrollState)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier.weight(1f)
            ) {
                // The anchor reads uid from the local copy rather than currentUsers, so an edited
                // uid shows up here immediately.
                OutlinedTextField(
                    value = updatableList[currentIndex.intValue].uid,
                    onValueChange = {},
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    modifier = Modifier.menuAnchor().fillMaxWidth()
                )
                ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    // The loop iterates over currentUsers indices but reads labels from
                    // updatableList. This works because both lists have the same size, and it
                    // means renamed uids appear in the menu.
                    currentUsers.indices.forEach { index ->
                        DropdownMenuItem(
                            text = { Text(updatableList[index].uid) },
                            onClick = {
                                currentIndex.intValue = index
                                expanded = false
                            }
                        )
                    }
                }
            }
            // The logged-in user cannot deactivate their own account
            Switch(
                checked = updatableList[currentIndex.intValue].isActive,
                onCheckedChange = { checked ->
                    updatableList[currentIndex.intValue] =
                        updatableList[currentIndex.intValue].copy(isActive = checked)
                    onSave(currentIndex.intValue, updatableList[currentIndex.intValue])
                },
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                enabled = !(loggedInUser != null && loggedInUser.id == updatableList[currentIndex.intValue].id),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = AppColors.accent
                )
            )
        }

        // 1 = uid, 2 = css
        for (i in 1 until 3) {
            // The toggle lambda is built on every iteration, but takeIf below attaches it only to
            // the css field (i == 2).
            val cssToggle: @Composable () -> Unit = {
                IconButton(onClick = { cssVisible = !cssVisible }) {
                    Icon(
                        if (cssVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            }
            // A value matches itself once, so a count above 1 means another user shares it. For
            // example, with uids A, A, B and index 0 selected, the count is 2, so the field is
            // flagged. For css, a length above 6 is only flagged; input is not truncated, so a
            // 7-character value stays and the counter shows 7/6.
            val isError = when (i) {
                1 -> updatableList.count { it.uid == updatableList[currentIndex.intValue].uid } > 1 ||
                        updatableList[currentIndex.intValue].uid.isBlank()
                2 -> updatableList[currentIndex.intValue].css.isBlank() ||
                        updatableList.count { it.css == updatableList[currentIndex.intValue].css } > 1 ||
                        updatableList[currentIndex.intValue].css.length > 6
                else -> false
            }
            // The same field code serves both rows. For uid, the keyboard capitalizes characters
            // and Next moves focus on. For css, input is masked unless cssVisible is set, the
            // keyboard is the phone pad, and the action is Done. onSave fires on every keystroke,
            // including values that isError flags.
            OutlinedTextField(
                value = if (i == 1) updatableList[currentIndex.intValue].uid else updatableList[currentIndex.intValue].css,
                onValueChange = { value ->
                    updatableList[currentIndex.intValue] = if (i == 1) {
                        // copy produces a new User, and assigning it to the list index is what
                        // triggers recomposition.
                        updatableList[currentIndex.intValue].copy(uid = value)
                    } else {
                        updatableList[currentIndex.intValue].copy(css = value)
                    }
                    onSave(currentIndex.intValue, updatableList[currentIndex.intValue])
                },
                modifier = Modifier.fillMaxWidth().padding(1.dp),
                enabled = updatableList[currentIndex.intValue].isActive,
                label = { Text(if (i == 1) "UID" else "CSS") },
                trailingIcon = cssToggle.takeIf { i == 2 },
                supportingText = {
                    if (i == 2) Text("${updatableList[currentIndex.intValue].css.length}/6")
                },
                isError = isError,
                visualTransformation = if (i != 1 && !cssVisible) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(
                    capitalization = if (i == 1) KeyboardCapitalization.Characters else KeyboardCapitalization.None,
                    keyboardType = if (i == 1) KeyboardType.Text else KeyboardType.Phone,
                    imeAction = if (i == 1) ImeAction.Next else ImeAction.Done
                ),
                singleLine = true
            )
        }

        // The values 1 through 10 map to ten permission flags. The label, checked and copy
        // when-blocks below must use the same numbering, or a switch will show one flag and write
        // another.
        for (i in 1 until 11) {
            when (i) {
                // The section header is drawn only before the first row, so it heads the delivery,
                // takeaway and table-service rows.
                1 -> {
                    Text(
                        "Delivery/Takeaway",
                        modifier = Modifier.fillMaxWidth().padding(1.dp),
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    HorizontalDivider()
                }
                // This divider separates the three service-type rows (1–3) from the remaining
                // permissions (4–10).
                4 -> HorizontalDivider()
                else -> {}
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The else branch covers only i == 10, since the loop never exceeds 10.
                val label = when (i) {
                    1 -> stringResource(Res.string.delivery)
                    2 -> stringResource(Res.string.takeaway)
                    3 -> stringResource(Res.string.table_service)
                    4 -> stringResource(Res.string.discounts)
                    5 -> stringResource(Res.string.cancellations)
                    6 -> stringResource(Res.string.reports)
                    7 -> stringResource(Res.string.close_day)
                    8 -> stringResource(Res.string.cash_drawer)
                    9 -> stringResource(Res.string.settings)
                    else -> stringResource(Res.string.users)
                }
                Text(label)
                // Each flag is read fresh from the selected user on every recomposition, so
                // switching users updates all ten switches at once.
                val checked = when (i) {
                    1 -> updatableList[currentIndex.intValue].canDelivery
                    2 -> updatableList[currentIndex.intValue].canTakeaway
                    3 -> updatableList[currentIndex.intValue].canTableService
                    4 -> updatableList[currentIndex.intValue].canDiscount
                    5 -> updatableList[currentIndex.intValue].canCancel
                    6 -> updatableList[currentIndex.intValue].canViewReports
                    7 -> updatableList[currentIndex.intValue].canCloseDay
                    8 -> updatableList[currentIndex.intValue].canOpenDrawer
                    9 -> updatableList[currentIndex.intValue].canEditSettings
                    else -> updatableList[currentIndex.intValue].canManageUsers
                }
                // The current user is read once and copied with only the matching flag changed,
                // then the whole updated user is passed to onSave. The switch is disabled for
                // inactive users, though their stored flags are kept.
                Switch(
                    checked = checked,
                    onCheckedChange = { value ->
                        val user = updatableList[currentIndex.intValue]
                        updatableList[currentIndex.intValue] = when (i) {
                            1 -> user.copy(canDelivery = value)
                            2 -> user.copy(canTakeaway = value)
                            3 -> user.copy(canTableService = value)
                            4 -> user.copy(canDiscount = value)
                            5 -> user.copy(canCancel = value)
                            6 -> user.copy(canViewReports = value)
                            7 -> user.copy(canCloseDay = value)
                            8 -> user.copy(canOpenDrawer = value)
                            9 -> user.copy(canEditSettings = value)
                            else -> user.copy(canManageUsers = value)
                        }
                        onSave(currentIndex.intValue, updatableList[currentIndex.intValue])
                    },
                    enabled = updatableList[currentIndex.intValue].isActive,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = AppColors.accent
                    )
                )
            }
        }
    }
}
