package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.f
import androidx.compose.d.D
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
internal fun SaleScreenSurface(vm: OrderViewModel) {
    Icon(
        f.a(a_2.b_2),
        null,
        tint = if (vm.tableId == null) AppColors.primary else D.a().current
    )
}
