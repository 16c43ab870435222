/*
 * Shows the Material3 exposed-dropdown trailing icon, passing the Boolean at index 2 of the shared
 * snapshot list as its expanded flag.
 */
package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class AddGroupComponentsToListContent1(
    private val `$voiceOn`: SnapshotStateList<Boolean>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
                    
            // Reading the list inside composition makes this recompose when that entry changes;
            // the list needs at least three entries.
            ExposedDropdownMenuDefaults.TrailingIcon(`$voiceOn`.get(2))

    }
}
