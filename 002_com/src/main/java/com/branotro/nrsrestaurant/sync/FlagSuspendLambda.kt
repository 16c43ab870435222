/*
 * Returns its argument unchanged and never actually suspends.
 */
package com.branotro.nrsrestaurant.sync

internal suspend fun flagSuspend(flag: Boolean): Boolean {
    return flag
}
