/*
 * Draws a transparent button with the rowIcon content. A click sets the view-model's printerOn
 * flow to true.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.flow.update

/** Button of CloseAllTablesDialog that sets the view-model's [MainViewModel.printerOn] flag to true. */
internal class ShowCloseAllDialog(
    private val viewModel: MainViewModel,
) {

    private fun showCloseAllDialog(viewModel: MainViewModel) {
        // update writes true regardless of the current value, atomically, so a tap while the flag
        // is already true changes nothing.
        viewModel.printerOn.update { true }
    }

    @Composable
    operator fun invoke() {
        transparentButton(onClick = { showCloseAllDialog(viewModel) }) {
            ComposableSingletons.rowIcon(this)
        }
    }
}
