/*
 * Draws a check-circle icon whose tint shows whether the order has a table: the primary color when
 * tableId is null, otherwise the surrounding content color.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
internal fun SaleScreenSurface(vm: OrderViewModel) {
    Icon(
        Icons.Filled.CheckCircle,
        null,
        tint = if (vm.tableId == null) AppColors.primary else LocalContentColor.current
    )
}
