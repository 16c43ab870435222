package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The tint comes from Colors.Destructive, which sets this icon apart from the default-tinted
@Composable
fun SettingsDeleteIcon() {
    // The tint comes from AppColors.Danger, which sets this icon apart from the default-tinted
    // edit icon.
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = "Delete",
        tint = AppColors.Danger
    )
}
