/*
 * Builds one outlined text field per comment for indices 0 through selectedIndex, each editing its
 * own slot of the shared entries list. Typing writes straight back into the SnapshotStateList, and
 * the fields recompose from that list. A trailing clear button appears only on non-blank entries
 * and resets that slot to an empty string. The caller must keep entries at least selectedIndex + 1
 * long, or the lookup throws.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

@Composable
internal fun CommentDialogEntryList(entries: SnapshotStateList<String>, selectedIndex: MutableIntState): Unit = Column(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterHorizontally) {
    var i = 0
    // For example, 2 gives three fields: the first two use Next and the last uses Done. A negative
    // value draws nothing.
    val lastIndex = selectedIndex.intValue

    if (i <= lastIndex) {
        while (true) {
            val index = i
            val str = entries[index]
            val mod = Modifier.fillMaxWidth()

            val clearIcon: @Composable () -> Unit = { CommentDialogEntryClearAction(entries, index) }
            var trailing: (@Composable () -> Unit)? = null
            if (!entries[index].isBlank()) trailing = clearIcon

            fun setEntry(value: String) {
                entries[index] = value
            }
            val onValueChange: (String) -> Unit = ::setEntry

            val label: @Composable () -> Unit = { CommentDialogEntryLabel(index) }
            val singleLine = true
            // The last entry gets a different IME action than the ones before it
            val options = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = if (index == selectedIndex.intValue) ImeAction.Done else ImeAction.Next
            )
            OutlinedTextField(value = str, onValueChange = onValueChange, modifier = mod, label = label, leadingIcon = null, trailingIcon = trailing, keyboardOptions = options, singleLine = singleLine)

            // The bound is inclusive, so the loop exits only after drawing lastIndex.
            if (i == lastIndex) break
            i += 1
        }
    }
}
