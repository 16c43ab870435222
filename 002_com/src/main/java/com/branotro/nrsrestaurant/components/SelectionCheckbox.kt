/*
 * Shows the Material 3 exposed-dropdown trailing arrow, whose direction follows the first entry of
 * the flag list.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Reading flags[0] during composition means a change to that entry recomposes the arrow, and an
 * empty list throws here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectionCheckbox(
    flags: SnapshotStateList<Boolean>,
) = ExposedDropdownMenuDefaults.TrailingIcon(
    expanded = flags[0],
)
