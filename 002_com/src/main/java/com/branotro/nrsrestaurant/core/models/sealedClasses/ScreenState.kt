package com.branotro.nrsrestaurant.core.models.sealedClasses

import kotlinx.serialization.Serializable

/**
 * State of the main screen shared through the repository: Idle and Homepage disable the top bar
 * actions, Loading shows the loading image in the settings dialogs, Empty marks an empty order,
 * and Confirm/Replace are the question and the answer of the components import.
 */
@Serializable
sealed class ScreenState {
    @Serializable
    data object Idle : ScreenState()
    @Serializable
    data object Homepage : ScreenState()
    @Serializable
    data object Loading : ScreenState()
    @Serializable
    data object Empty : ScreenState()
    @Serializable
    data object Confirm : ScreenState()
    @Serializable
    data object Replace : ScreenState()
}
