/*
 * Toggles a menu item's id in the selected id list: a present id is removed and an absent one
 * appended, so repeated clicks alternate the selection.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItem

class ToggleIdAction(
    private val selectedIds: SnapshotStateList<Int>,
    private val item: MenuItem
): () -> Unit {
    override fun invoke() {
        if (selectedIds.contains(item.id)) {
            selectedIds.remove(item.id)
        } else {
            selectedIds.add(item.id)
        }
    }
}
