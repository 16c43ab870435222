/*
 * Each class holds one value chosen in the settings dialogs and writes it only when invoked as a
 * suspend function with its target, a RestaurantViewModel or a SyncManager. Nothing happens at
 * construction, so a caller can build the action first and run it later in a coroutine.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.sync.SyncManager
import kotlinx.coroutines.flow.update

/** Keeps the cash register (ECR) address typed in the ECR dialog in the settings. */
internal class SaveStringSetting(
    private val ip: String,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setEcrIp(ip) }
}

/** Saves the users and the card terminals (EFT) edited in the ECR dialog. */
internal class ApplyListUpdate(
    private val users: List<User>,
    private val efts: List<EFT>,
) : suspend (SyncManager) -> Unit {
    override suspend fun invoke(manager: SyncManager) {
        // Users are saved one at a time in list order; if a save throws, the loop stops and the
        // terminal list below is not replaced.
        users.forEach { manager.repository.saveUser(it) }
        // The whole terminal list is replaced by efts whatever it held before, so an empty efts
        // empties it.
        manager.eftTerminals.update { efts }
    }
}

/**
 * Passes the quick-pay switch value straight to the view model.
 */
internal class UpdateFlagA(
    private val enabled: Boolean,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setQuickPay(enabled) }
}

internal class UpdateFlagB(
    private val enabled: Boolean,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setShowImages(enabled) }
}

internal class UpdateFlagC(
    private val enabled: Boolean,
) : suspend (RestaurantViewModel) -> Unit {
    override suspend fun invoke(viewModel: RestaurantViewModel) { viewModel.setSoundOn(enabled) }
}
