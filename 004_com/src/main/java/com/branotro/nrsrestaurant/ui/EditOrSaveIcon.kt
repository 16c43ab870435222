package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable

// Icon of the edit/save toggle: the icon depends on [editing], and so does the
// tint (the app highlight colour while editing, else the current content colour).
internal class EditOrSaveIcon(private val editing: Boolean) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    @Composable
    override fun invoke() {
        // The editing flag alone chooses the icon; the same flag decides the tint below.
        val vector = if (editing) Icons.Filled.Save else Icons.Filled.Edit
        // The current content colour is consumed only when not editing, so only that
        // branch depends on it.
        val color = if (editing) AppColors.highlight else LocalContentColor.current
        // "EditOrSave" is passed as the icon's accessibility description.
        Icon(vector, "EditOrSave", tint = color)
    }
}
