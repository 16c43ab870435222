package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import com.branotro.nrsrestaurant.sync.SyncManager

/** Passes the chosen report type to the sync manager (App.kt NavigationDrawerMenu). */
internal class DrawerItemClickHandler(private val item: ReportType) : suspend (SyncManager) -> Unit {
    override suspend fun invoke(syncManager: SyncManager) {
        // Forwards the report type unchanged; any handling happens inside the sync manager.
        syncManager.handleEvent(item)
    }
}
