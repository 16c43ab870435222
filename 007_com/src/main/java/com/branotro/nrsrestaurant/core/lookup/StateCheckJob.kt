/*
 * Runs the periodic licence work for one clock tick under the owner's mutex, so overlapping ticks
 * launched by the refresh loop take turns. Each call reads the stored licence, then refreshes the
 * licence status every 24 hours, syncs the licence or marks it checked every 6 hours, and updates
 * the cache and index at most once a minute. All intervals are measured against the synchronized
 * time. The mutable firstSeen and lastSeen keep the last status fetch and the last cache update
 * between calls.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.time.TimeState
import com.branotro.nrsrestaurant.data.AppJson
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.sync.withLock

internal class StateCheckJob(
    private val owner: PluRepository,
    var firstSeen: Instant?,
) {
    var lastSeen: Instant? = null

    suspend fun check(state: TimeState) {
        owner.mutex().withLock {
            // Without a synchronized time nothing runs, since every interval is measured from it.
            val sync = state.synchronizedEpoch ?: return@withLock
            val licence = owner.licenceSource().selectLicence().executeAsOneOrNull()?.key?.let { AppJson.parseLicence(it) }
            // The licence status is fetched again once 24 hours have passed.
            val checkedRecently = firstSeen?.let { Duration.between(it, sync).toHours() < 24 } ?: false

            if (!checkedRecently) {
                val result = owner.fetchLicenceStatus()
                owner.setValid(result.first)
                // A null firstSeen counts as not checked recently, so the first call always
                // fetches. The new firstSeen comes from the fetch result, not from sync.
                firstSeen = result.second
            }

            // Every 6 hours; without a licence or with a demo licence it is only marked as checked.
            val synced = owner.lastCheckedAt()
            if (synced == null || Duration.between(synced, sync).toHours() >= 6) {
                if (licence == null || licence.version == "Demo") {
                    owner.markChecked(sync)
                } else {
                    owner.syncLicence(licence)
                }
            }

            // At most once a minute.
            val reference = lastSeen
            if (reference == null || Duration.between(reference, sync).toMinutes() >= 1) {
                owner.updateCache(sync, licence)
                owner.updateIndex(sync, licence)
                lastSeen = sync
            }
        }
    }
}
