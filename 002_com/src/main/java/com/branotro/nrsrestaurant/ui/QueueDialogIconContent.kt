/*
 * Delete icon for a queue row. It uses the accent tint only when the current shift's
 * canDeleteQueue is true; a false flag or a null shift gives gray.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Delete

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun QueueDialogIconContent(viewModel: OrderViewModel) {
    Icon(imageVector = Icons.Filled.Delete, tint = if (viewModel.getCurrentShiftFlow().value?.canDeleteQueue == true) AppColors.accent else Color.Gray, contentDescription = null)
}
