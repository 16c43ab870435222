/*
 * Sends a page command through SyncManager, e.g. 5 gives "x/6/05/05/".
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.sync.SyncManager

internal suspend fun SyncManager.CmdPageAction(value: Int) {
    sendMessage("x/6/%02d/%02d/".format(value, value))
}
