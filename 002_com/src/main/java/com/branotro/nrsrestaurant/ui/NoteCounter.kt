/*
 * Shows a right-aligned count of the table description's characters against 25, such as 7/25 for a
 * seven-character note.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.Tables

internal class NoteCounter(
    private val tableState: MutableState<Tables>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weighted spacer takes all free width, pushing the count to the row's right edge.
            Spacer(modifier = Modifier.weight(1F))
            // Reading tableState.value here redraws the count on each edit.
            Text(text = "%d/25".format(tableState.value.description.length))
        }
    }
}
