package com.branotro.nrsrestaurant.core.models.sealedClasses

/** Load state of a screen's list: nothing to show, or loading failed. */
sealed class ScreenStatus {
    data object Empty : ScreenStatus()
    data object Error : ScreenStatus()
}
