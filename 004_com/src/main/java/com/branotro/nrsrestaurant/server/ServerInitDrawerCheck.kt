/*
 * Reports true for every drawer action other than Idle.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.sealedClasses.DrawerAction

internal fun drawerCheck(drawerAction: DrawerAction): Boolean {
    return drawerAction != DrawerAction.Idle
}
