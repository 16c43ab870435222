/*
 * Runs timed licence and sync bookkeeping for the repository under its mutex, so two runs cannot
 * interleave. It does nothing until the shared TimeState holds a synchronized epoch, which serves
 * as the current time for all three checks. The last remote check time lives in the passed-in Ref,
 * and the other timestamps live on the repository.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.time.TimeState
import kotlinx.coroutines.flow.first
import java.time.Duration
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

class PluSyncJob(
    private val owner: PosRepository,
    private val stateRef: Ref.ObjectRef<TimeState>,
    private val lastSyncRef: Ref.ObjectRef<Instant>,
) {

    suspend operator fun invoke() {
        // Online, licence and PLU checks, run under the repository lock
        owner.mutex().withLock {
            stateRef.element.synchronizedEpoch?.let { now ->
                // The stored licence, decoded from Settings.licenseKey by the repository.
                val licenceData = owner.licenceData().first()

                // The remote check runs at most once per 24 hours, and toHours truncates, so
                // 23h59m since the last check is not yet due. A null server timestamp falls back
                // to now.
                if (
                    lastSyncRef.element == null ||
                    (Duration.between(
                        lastSyncRef.element,
                        now,
                    ).toHours()) >= 24L
                ) {
                    val (online, timestamp) = owner.fetchLicenceCheck()
                    owner.setValid(online)
                    lastSyncRef.element = timestamp ?: now
                }

                // Every 6 hours, a missing or Demo licence only advances the sync time, and any
                // other licence is stored.
                if (
                    (owner.lastSync == null) ||
                    (Duration.between(
                        owner.lastSync,
                        now,
                    ).toHours() >= 6L)
                ) {
                    if (licenceData == null || licenceData.version == "Demo") {
                        owner.setLastSync(now)
                    } else {
                        owner.storeLicence(licenceData)
                    }
                }

                // Validity and days left are recomputed at most once a minute, and then the check
                // time is recorded.
                if (
                    (owner.lastLicenceCheckTime == null) ||
                    ((now.let { Duration.between(owner.lastLicenceCheckTime, it) }.toMinutes()) >= 1L)
                ) {
                    owner.updateLicenceValidity(now, licenceData)
                    owner.updateDaysLeft(now, licenceData)
                    owner.setLastLicenceCheck(now)
                }
            }
        }
    }
}
