package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.sync.withLock

/**
 * Coroutine body that re-verifies the licence while holding the repository's mutex:
 * the licence check runs every 24 hours, the licence is stored again every 6 hours
 * and its validity and remaining days are refreshed every minute.
 */
internal class LicenceRefreshJob(
	private val owner: RestaurantRepository,
	private val stateRef: kotlin.jvm.internal.Ref.ObjectRef<ExpiryTimeSource>,
	private val lastCheck: kotlin.jvm.internal.Ref.ObjectRef<Instant?>,
	) {

	suspend fun run() {
		owner.licenceMutex.withLock {

			// Without a current time nothing is checked or stamped, so every interval stays due
			// until a time is available.
			if (stateRef.element.currentTime() == null) return@withLock

			// Φέρνουμε την τρέχουσα άδεια από τη βάση και
			// αποκωδικοποιούμε την αποθηκευμένη άδεια, αν υπάρχει
			val clientData :com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData? = owner.currentLicence()

			// Check every 24 hours
			val last = lastCheck.element

			// A null last check makes the first run check at once. toHours() truncates, so 23h59m
			// is not yet due.
			if (last == null ||
				Duration.between(last, stateRef.element.currentTime()).toHours() >= 24) {
				val (valid, checkTime) = owner.fetchLicenceCheck()

				owner.setValid(valid)
				// The timestamp comes from the check result rather than the local clock.
				lastCheck.element = checkTime
			}

			// Every 6 hours, store the licence again unless there is none or it is a demo
			val lastSync = owner.lastSync
			if (lastSync == null ||
				Duration.between(lastSync, stateRef.element.currentTime()).toHours() >= 6
			) {

				// A missing or demo licence only advances lastSync, restarting the 6-hour wait
				// without storing anything.
				if (clientData == null || clientData.version == "Demo") {
					owner.setLastSync(stateRef.element.currentTime())
				} else {
					owner.storeLicence(clientData)
				}
			}

			// Update licence validity every minute
			val lastCheckLicence = owner.lastLicenceCheckTime
			if (lastCheckLicence == null ||
				Duration.between(lastCheckLicence, stateRef.element.currentTime()).toMinutes() >= 1
			) {
				// This also runs when clientData is null, so both updates must accept a missing
				// licence.
				owner.updateLicenceValidity(stateRef.element.currentTime(),clientData)
				owner.updateDaysLeft(stateRef.element.currentTime(),clientData)
				// The minute stamp is set only after both updates have run.
				owner.setLastLicenceCheck(stateRef.element.currentTime())
			}
		}
	}
}
