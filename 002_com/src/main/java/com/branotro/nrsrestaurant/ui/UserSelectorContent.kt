/*
 * Builds a read-only user picker inside an exposed dropdown box. The text field shows the selected
 * user's id, read from users. The menu shows entries from list, which UsersListContent renders.
 * Both pieces share expanded and selectedIndex, so a choice or a dismiss in the menu shows up in
 * the field on the next recomposition.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import nrsrestaurant.composeapp.generated.resources.Res as ComposeResources
import nrsrestaurant.composeapp.generated.resources.stringUser
import androidx.compose.material3.ExperimentalMaterial3Api
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.stringResource

/**
 * selectedIndex must be a valid index into users. Otherwise reading the label throws, and an empty
 * users list always throws. onValueChange does nothing because the field is read-only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.UserSelectorContent(
    expanded: MutableState<Boolean?>,
    users: SnapshotStateList<User>,
    list: List<User>,
    selectedIndex: MutableIntState
) {

        // Input Field
        OutlinedTextField(
            value = stringResource(ComposeResources.string.stringUser, users[selectedIndex.intValue].id),
            onValueChange = {
            },
            label = {
                Text(text = stringResource(ComposeResources.string.stringUser))
            },
            readOnly = true,
            singleLine = true,
            trailingIcon = {
                UsersSwitchContent(checked = expanded)()
            },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(
                    type = MenuAnchorType.PrimaryNotEditable,
                    enabled = true
                ),
        )

        // expanded is nullable: comparing it with true treats null as closed. A dismiss writes
        // false, not null. exposedDropdownSize(true) makes the menu as wide as the field.
        ExposedDropdownMenu(
            expanded = expanded.value == true,
            onDismissRequest = {
                expanded.value = false
            },
            modifier = Modifier
                .exposedDropdownSize(true)
        ) {
            // list supplies the visible entries, while users goes in as userList. The same
            // expanded state is passed as showDialog.
            UsersListContent(
                users = list,
                selectedIndex = selectedIndex,
                showDialog = expanded,
                userList = users
            ).run { invoke() }
        }
}
