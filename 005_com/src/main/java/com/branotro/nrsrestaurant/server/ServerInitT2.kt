package com.branotro.nrsrestaurant.server

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses its own Main scope, so this collection is never cancelled with the caller.
 */
internal fun ServerInit.collectIntercoms() {

    CoroutineScope(Dispatchers.Main).launch {
        intercomState.collect(intercomCollector())
    }
}
