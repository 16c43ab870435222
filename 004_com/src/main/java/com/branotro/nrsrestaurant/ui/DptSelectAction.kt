package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Action of the icon button inside an item card
 * @property viewModel GroupsViewModel
 * @property item DPT
 */
internal class DptSelectAction(
    private val viewModel: GroupsViewModel,
    private val item: DPT,
) : () -> Unit {
    /**
     * Selecting here bypasses the expanded check made by the card click.
     */
    override fun invoke() {
        viewModel.select(item)
    }
}
