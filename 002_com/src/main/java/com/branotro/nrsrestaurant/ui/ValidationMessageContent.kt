/*
 * Shows at most one validation message for the selected user. Mode 1 checks the name, mode 2
 * checks the password, and other modes show nothing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.stringInvalidPassword
import nrsrestaurant.composeapp.generated.resources.stringUnblock
import nrsrestaurant.composeapp.generated.resources.stringUsername
import nrsrestaurant.composeapp.generated.resources.stringUsernameRequired
import com.branotro.nrsrestaurant.model.User
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ValidationMessageContent(
    userMode: Int,
    users: SnapshotStateList<User>,
    selectedIndex: MutableIntState
) {
    when(userMode) {
        1 -> {
            // Reading the item throws if selectedIndex is outside users.
            val item = users[selectedIndex.intValue]
            // The count includes the item itself. With names A, A, B and index 0 it is 2, so the
            // message appears; a unique name counts 1.
            val duplicatedUsers = users.count { it.name == item.name }
            if (duplicatedUsers > 1 || item.name.isBlank()) {
                Text(
                    text = if (item.name.isBlank()) {
                        stringResource(Res.string.stringUsernameRequired)
                    } else {
                        stringResource(Res.string.stringUsername)
                    }
                )
            }
        }
        2 -> {
            val item = users[selectedIndex.intValue]

            // The order decides the message. A blank password is reported as invalid before
            // duplicates are counted. A shared password then gets the unblock text. Only a unique
            // password is length-checked, so a seven-character one is invalid while six characters
            // shows nothing.
            if (item.password.isBlank()) {
                Text(text = stringResource(Res.string.stringInvalidPassword))
            } else if (users.count { it.password == item.password } > 1) {
                Text(text = stringResource(Res.string.stringUnblock))
            } else if (item.password.length > 6) {
                Text(text = stringResource(Res.string.stringInvalidPassword))
            }
        }
    }
}
