/*
 * Delete icon tinted with AppColors.deleteTint, whose accessibility description is the fixed
 * English text "Delete" rather than a string resource.
 */
package com.branotro.nrsrestaurant.ui




import androidx.compose.material.icons.filled.Delete

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object SettingsDeleteButtonIconLambda {
    @Composable
    operator fun invoke() = Icon(Icons.Filled.Delete, "Delete", tint = AppColors.deleteTint)
}
