/*
 * Returns true only when the session status is Idle or Expired; any other status gives false.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.sealedClasses.SessionStatus

internal class SealedStatusFilter {

    suspend operator fun invoke(status: SessionStatus): Boolean =
        status == SessionStatus.Idle || status == SessionStatus.Expired
}
