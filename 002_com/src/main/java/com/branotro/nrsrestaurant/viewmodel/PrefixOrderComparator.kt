package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.Payment

// Entries whose code starts with "4/" sort first.
@Suppress("FunctionName")
internal fun PrefixOrderComparator(): Comparator<Payment> = compareBy<Payment> {
    // Key 1 sorts before key 2; compareBy is stable, so ties keep input order.
    if (it.command.startsWith("4/")) 1 else 2
}
