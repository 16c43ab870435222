package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.editModeMessage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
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

/**
 * Click handler of a table-category row: makes the captured category the selected entry.
 */
class SelectCategoryAction(
    private val item: TableCategory,
    private val state: MutableState<TableCategory>
) : Function0<Unit> {
    /**
     * Marks this row's captured item as the selected entry.
     */
    override fun invoke() { state.value = item }
}

/** The category form of the select action, under the same name for its callers. */
fun SelectItemAction(item: TableCategory, state: MutableState<TableCategory>): () -> Unit = SelectCategoryAction(item, state)

/**
 * Click handler that marks the option at the captured index as selected.
 */
internal class SelectOptionAction(
    private val options: List<GroupWithComponents>,
    private val index: Int,
    private val selectedItem: MutableState<GroupWithComponents>,
) : () -> Unit {


    override fun invoke() {
        // Throws if index is outside options.
        selectedItem.value = options[index]
    }
}

/** The option form of the select action, under the same name for its callers. */
internal fun SelectItemAction(options: List<GroupWithComponents>, index: Int, selectedItem: MutableState<GroupWithComponents>): () -> Unit =
    SelectOptionAction(options, index, selectedItem)

/**
 * Captures the item when constructed and forwards it unchanged on each call.
 */
class ChooseOrderItemAction(private val viewModel: OrderViewModel, private val item: OrderItem) : () -> Unit {
    fun call() {
        viewModel.setChosenItem(item)
    }

    override fun invoke() = call()
}

/** The sale-line form of the select action, under the same name for its callers. */
fun SelectItemAction(viewModel: OrderViewModel, item: OrderItem): () -> Unit = ChooseOrderItemAction(viewModel, item)
