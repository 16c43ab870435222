/*
 * Lets the user pick one entry from a list of users in an exposed dropdown and writes the chosen
 * id into a state owned by the caller. A saveable boolean state records whether the menu is open.
 * The companion helpers create, read, flip and clear it. The content reads that flag once per
 * composition and passes the value to the box, the trailing icon and the menu. An expand request
 * flips the flag, while dismissing or picking an item clears it. Picking also stores the user's id
 * in selected, which the read-only field turns back into a name.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.User
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.selectUser
import org.jetbrains.compose.resources.stringResource

// The factory needs no keys, so it is created once and then reused on every
// recomposition.
// With no keys, the saved flag is restored rather than reset whenever the content is
// recreated.
// The toggle handler is rebuilt only when the saved state object itself changes.
internal class PickUserContent(
    private val users: List<User>,
    private val selected: MutableState<Int?>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // "com.branotro.nrsrestaurant.ui.PickUser.<anonymous> (App.kt:1379)"
        val expandedState = rememberSaveable { createToggleState() }
        // Read once, so the box, the icon and the menu all see the same open state during one
        // composition.
        val expanded = readFlag(expandedState)
        // The value the box asks for is ignored and the current flag is inverted instead, so an
        // expand request while the menu is open closes it.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { value -> toggleFlag(expandedState, value) }
        ) {
            // Shows the name of the first user whose id equals selected, or an empty string when
            // nothing is selected or no user matches.
            OutlinedTextField(
                value = users.firstOrNull { it.id == selected.value }?.name ?: "",
                onValueChange = {},
                readOnly = true,
                label = { Text(stringResource(Res.string.selectUser)) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                modifier = Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { clearFlag(expandedState, false) }) {
                // Each item stores its user's id and closes the menu; picking the user who is
                // already selected writes the same id again.
                users.forEach { user ->
                    DropdownMenuItem(
                        text = { PickUserLabel(user)() },
                        onClick = {
                            selected.value = user.id
                            clearFlag(expandedState, false)
                        }
                    )
                }
            }
        }
    }

    companion object {
        private fun createToggleState(): MutableState<Boolean> {
            return mutableStateOf(false)
        }

        private fun readFlag(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * The requested value is ignored; the stored flag is always inverted.
         */
        private fun toggleFlag(state: MutableState<Boolean>, ignored: Boolean) {
            writeFlag(state, !readFlag(state))
        }

        @JvmStatic
        fun isOpen(state: MutableState<Boolean>): Boolean {
            return readFlag(state)
        }

        /**
         * Always writes false, whatever expected holds.
         */
        @JvmStatic
        fun clearFlag(state: MutableState<Boolean>, expected: Boolean) {
            writeFlag(state, false)
        }
    }
}
