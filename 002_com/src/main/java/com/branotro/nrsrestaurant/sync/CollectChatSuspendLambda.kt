/*
 * Passes every chat in the owner's outbox to ChatMessageCollector; it ends only by exception or
 * cancellation.
 */
package com.branotro.nrsrestaurant.sync

internal suspend fun collectChat(owner: SyncManager): Nothing =
    owner.intercomOutbox.collect(ChatMessageCollector(owner))
