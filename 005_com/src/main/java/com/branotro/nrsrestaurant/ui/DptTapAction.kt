package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.editModeMessage
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.ProductViewModel
import org.jetbrains.compose.resources.getString

/**
 * Applies the action for a DPT button tap.
 * Normal mode  → delegates to [onDptSelected].
 * Edit mode (isEditMode=true) → shows a snackbar through [repository] instead.
 */
class DptTapAction(
    private val repository: ProductViewModel,
    private val onDptSelected: (DPT) -> Unit,
    private val dpt: DPT,
    private val isEditMode: State<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The edit-mode flag is read on each tap rather than captured at construction, so toggling
        // edit mode takes effect without rebuilding this action.
        if (isEditMode.value) {
            repository.launch { snackbarHostState ->
                val message = getString(Res.string.editModeMessage)
                snackbarHostState.showSnackbar(message)
            }
        } else {
            // Selection is reached only outside edit mode; in edit mode the tap never reaches
            // onDptSelected.
            onDptSelected(dpt)
        }
    }
}
