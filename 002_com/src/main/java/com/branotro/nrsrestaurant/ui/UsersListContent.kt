/*
 * Lists users as dropdown menu items; picking one stores its index in selectedIndex and sets
 * showDialog to false.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.User

class UsersListContent(private val users: List<User>,
                       private val selectedIndex: MutableIntState,
                       private val showDialog: MutableState<Boolean?>,
                       private val userList: SnapshotStateList<User>) {

    /**
     * An extension operator, so an instance can be called like a composable lambda inside a
     * ColumnScope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Indices come from users but names are read from userList, so userList needs at least as
        // many entries as users.
        for (index in users.indices)
            DropdownMenuItem(text = { Text(userList[index].name) },
                onClick = { selectUser(index, selectedIndex, showDialog) })
    }

    companion object {
        private fun selectUser(index: Int, selectedIndex: MutableIntState, showDialog: MutableState<Boolean?>) {
            selectedIndex.intValue = index
            showDialog.value = false
        }
    }
}
