/*
 * Replaces the given screen state with ScreenState.Empty when the flag is true, and otherwise
 * returns the state unchanged.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState

internal class FilteredItemSelector : suspend (ScreenState, Boolean) -> ScreenState {
    override suspend operator fun invoke(item: ScreenState, empty: Boolean): ScreenState {
        return if (empty) {
            ScreenState.Empty
        } else {
            item
        }
    }
}
