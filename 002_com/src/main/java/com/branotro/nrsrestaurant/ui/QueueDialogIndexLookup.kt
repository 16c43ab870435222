/*
 * Maps a queue index to null, and indexing items first makes an out-of-range index throw.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Queues

class QueueDialogIndexLookup(private val items: List<Queues>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
