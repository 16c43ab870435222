/*
 * Decides what a tap on a settings grid entry does. Rules are checked in order: GetData on an Idle
 * screen shows a not-appropriate snackbar, a busy state blocks every other action except
 * ExtraSettings with a queued message, and anything else goes to viewModel.setSelectedTable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.but_is_queued_up_with
import nrsrestaurant.composeapp.generated.resources.not_appropriate

/**
 * Click handler of a settings grid item: shows a snackbar message when the action
 * is not allowed right now, otherwise selects the action.
 */
internal class SettingsItemClick(
    private val screen: ScreenState,
    private val action: MenuRepository,
    private val viewModel: RestaurantViewModel2,
    private val busyState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This check runs first, so GetData on an Idle screen gets this message even while busy.
        if (screen == ScreenState.Idle && action == MenuRepository.GetData) {
            viewModel.runInDatabase {
                // getString from compose resources is a suspend call, so the text is looked up
                // inside the block passed to runInDatabase.
                showSnackbar(getString(Res.string.not_appropriate))
            }
        } else if (busyState.value && action != MenuRepository.ExtraSettings) {
            viewModel.runInDatabase {
                showSnackbar(getString(Res.string.but_is_queued_up_with))
            }
        } else {
            viewModel.setSelectedTable(action)
        }
    }
}
