package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.editModeMessage
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import org.jetbrains.compose.resources.getString

/**
 * Click handler for one item row; selection is allowed only while edit mode is off.
 */
class SelectItemAction(
    private val dispatcher: RestaurantViewModel,
    private val onSelect: (DPT) -> Unit,
    private val item: DPT,
    private val isEditing: State<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The editing flag is read at click time, so toggling edit mode affects rows already on
        // screen.
        if (!isEditing.value) onSelect(item)
        // While editing, a message is shown instead of selecting the item
        else dispatcher.launchAction { state ->
            state.showSnackbar(
                getString(Res.string.editModeMessage)
            )
        }
    }

}
