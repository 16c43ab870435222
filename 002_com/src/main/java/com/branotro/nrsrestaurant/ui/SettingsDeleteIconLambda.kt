package com.branotro.nrsrestaurant.ui




import androidx.compose.material.icons.filled.Delete

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/*
 * Delete icon tinted with Colors.deleteTint; "Delete" is its accessibility description.
 */
/**
 * Delete icon tinted with AppColors.deleteTint; "Delete" is its accessibility description.
 */
internal object SettingsDeleteIconLambda {
    @Composable
    operator fun invoke() =
        Icon(Icons.Filled.Delete, "Delete", tint = AppColors.deleteTint)
}
