package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

/**
 * Dismiss button of the cancel dialog; it only hides the dialog and runs no action.
 */
internal class CancelDismissButtonContent(private val viewModel: MainViewModel) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        val callback = { viewModel.setDialogVisible(false) }
        return transparentButton(callback, content = ComposableSingletons.dismissLabel)
    }

}
