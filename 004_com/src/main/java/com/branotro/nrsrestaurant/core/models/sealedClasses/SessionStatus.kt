package com.branotro.nrsrestaurant.core.models.sealedClasses

/**
 * State of a components import: Idle (nothing stored yet), Syncing (waiting for the user to
 * answer whether to add to the stored components), Done, or Expired.
 */
sealed class SessionStatus {
    data object Idle : SessionStatus()
    data object Syncing : SessionStatus()
    data object Done : SessionStatus()
    data object Expired : SessionStatus()
}
