package com.branotro.nrsrestaurant.ui

import androidx.compose.e.s.c.C
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.MainViewModel

/**
 * Confirm button of the cancel dialog; type 0 cancels with a typed reason, any other type cancels
 * a count.
 */
internal class CancelReceiptDialogContent(
    private val viewModel: MainViewModel,
    private val cancelTypeState: MutableIntState,
    private val reasonState: MutableState<C>,
    private val countState: MutableIntState
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        val callback = {
            if (readCancelType(cancelTypeState) == 0) {
                // Type 0 sends the reason text and no count; the other branch sends a count and no
                // reason.
                viewModel.launchAction { service -> service.runAction(0, cancelReason(reasonState).b(), null) }
            } else {
                viewModel.launchAction { service -> service.runAction(1, null, readCancelCount(countState)) }
            }
            viewModel.setDialogVisible(false)
        }

        var enabled = true
        // Confirm is disabled for type 0 with a blank reason, and for other types with a count of
        // 0.
        if (readCancelType(cancelTypeState) == 0) {
            var enabled2 = true

            if (cancelReason(reasonState).b().isBlank()) {
                enabled2 = false
            }
            enabled = enabled2
        } else if (readCancelCount(countState) == 0) {
            enabled = false
        }
        return transparentButton(callback, enabled = enabled, content = ComposableSingletons.leadingIcon)
    }

}
