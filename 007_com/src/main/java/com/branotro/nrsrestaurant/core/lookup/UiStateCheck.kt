package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenStatus

/**
 * Reports true only for the Empty and Error screen states, and false for any other state.
 */
internal object UiStateCheck {
    suspend operator fun invoke(state: ScreenStatus) = state == ScreenStatus.Empty || state == ScreenStatus.Error
}
