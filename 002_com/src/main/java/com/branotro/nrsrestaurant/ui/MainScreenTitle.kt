package com.branotro.nrsrestaurant.ui

import androidx.compose.d.aZ
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

class MainScreenTitle(private val viewModel: MainViewModel) {
    @Composable
    operator fun invoke() {
        // Reads dialogState on each recomposition rather than keeping a copy.
        aZ.a(viewModel.dialogState)
    }
}
