package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState

internal class FilteredItemSelector {
    /**
     * Gives Empty whenever the empty flag is set, and the given state unchanged otherwise.
     */
    suspend operator fun invoke(item: ScreenState, empty: Boolean): ScreenState {
        return if (empty) {
            ScreenState.Empty
        } else {
            item
        }
    }
}
