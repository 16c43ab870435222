/*
 * Draws a transparent button that shows the shared rowAction content. A click sets the
 * view-model's printerOn flow to false.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import kotlinx.coroutines.flow.update

/** Button of CloseAllTablesDialog that sets the view-model's [MainViewModel.printerOn] flag to false. */
internal class HideCloseAllDialog(
    private val viewModel: MainViewModel,
) {

    private fun hideCloseAllDialog(viewModel: MainViewModel) {
        // update writes false whatever the previous value was, and it applies the change
        // atomically, so a concurrent writer cannot interleave with it.
        viewModel.printerOn.update { false }
    }

    @Composable
    operator fun invoke() {
        transparentButton(onClick = { hideCloseAllDialog(viewModel) }) {
            ComposableSingletons.rowAction(this)
        }
    }
}
