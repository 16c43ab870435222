/*
 * Toggles a PLU's id in the shared selection list. A present id is removed and an absent one
 * appended, so repeated calls alternate.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

internal class PluSelectionToggle(
    private val selectedIds: SnapshotStateList<Int>,
    private val plu: PluWithDepartment,
) : () -> Unit {
    override fun invoke() {
        if (selectedIds.contains(plu.id)) selectedIds.remove(plu.id) else selectedIds.add(plu.id)
    }
}
