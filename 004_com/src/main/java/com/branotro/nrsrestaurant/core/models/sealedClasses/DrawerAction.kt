package com.branotro.nrsrestaurant.core.models.sealedClasses

/**
 * What the cash drawer is asked to do: nothing (Idle) or open.
 */
sealed class DrawerAction {
    data object Idle : DrawerAction()
    data object Open : DrawerAction()
}
