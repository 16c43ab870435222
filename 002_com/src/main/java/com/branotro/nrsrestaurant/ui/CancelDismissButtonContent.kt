/*
 * Renders the dialog's cancel button: a transparent button showing
 * RetailScreenComposables.cancelLabel that, when pressed, hides the dialog by calling
 * setDialogVisible(false) on the view model.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

internal class CancelDismissButtonContent(private val viewModel: MainViewModel) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        val callback = { viewModel.setDialogVisible(false) }
        return transparentButton(callback, content = RetailScreenComposables.cancelLabel)
    }

}
