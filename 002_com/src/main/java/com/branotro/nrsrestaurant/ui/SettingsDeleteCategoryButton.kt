package com.branotro.nrsrestaurant.ui




import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/*
 * Passes "deleteCategory" as its string argument and Colors.deleteTint as tint.
 */
/**
 * Passes "deleteCategory" as its string argument and AppColors.deleteTint as tint.
 */
internal val SettingsDeleteCategoryButton: @Composable () -> Unit =
    {
        Icon(
            Icons.Filled.Delete,
            "deleteCategory",
            tint = AppColors.deleteTint,
        )
    }
