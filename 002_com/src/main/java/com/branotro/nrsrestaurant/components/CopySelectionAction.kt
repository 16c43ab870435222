/*
 * Confirm action: pressing the button hands selectedIds to onSelected as it stands at click time,
 * passing the same list object rather than a copy.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

class CopySelectionAction(
    private val onSelected: (List<Int>) -> Unit,
    private val selectedIds: SnapshotStateList<Int>
) {
    @Composable
    operator fun invoke() {
        transparentButton(
            onClick = {
                onSelected(selectedIds)
            }
        ) {
            Text("Αντιγραφή")
        }
    }
}
