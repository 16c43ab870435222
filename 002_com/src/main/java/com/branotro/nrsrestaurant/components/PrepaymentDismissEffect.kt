package com.branotro.nrsrestaurant.components

import androidx.compose.e.e.A
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun PrepaymentDismissEffect(autoDismissController: A) {
    // Unit key runs this once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        autoDismissController.b()
    }
}
