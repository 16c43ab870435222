package com.branotro.nrsrestaurant.core.models.enums

/**
 * The licence kind carried after the last ':' of the decrypted licence payload and kept in the
 * settings row beside the licence text ("Demo" is the trial).
 */
enum class EventType {
    Demo,
    Full,
}
