package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Action invoked when an item card is clicked; shows a snackbar message instead while [expanded] is set
 * @property viewModel GroupsViewModel
 * @property onSelect (DPT) -> Unit
 * @property item DPT
 * @property expanded `State<out Boolean>`
 */
internal class DptClickAction(
    private val viewModel: GroupsViewModel,
    private val onSelect: (DPT) -> Unit,
    private val item: DPT,
    private val expanded: State<Boolean>,
) : () -> Unit {
    /**
     * Reads expanded.value at click time rather than capture time, so a state change after
     * remembering still takes effect.
     */
    override fun invoke() {
        // While expanded, the click never reaches onSelect; the snackbar is shown instead.
        if (expanded.value) viewModel.withSnackbarHost(LoadAndShowSuspend())
        else onSelect.invoke(item)
    }
}
