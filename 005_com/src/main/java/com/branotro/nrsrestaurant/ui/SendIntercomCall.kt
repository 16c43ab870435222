/*
 * Builds an intercom call from a cashier and note, publishes it as the current call, then appends
 * it to a capped history.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodel.PosViewModel
import com.branotro.nrsrestaurant.server.ServerInit
import java.time.Instant
import kotlinx.coroutines.flow.update

/**
 * Публикует вызов как ожидающий и добавляет его в историю,
 * сохраняя не более 100 последних записей.
 */
suspend fun ServerInit.SendIntercomCall(
    user: Users?,
    note: String,
    posViewModel: PosViewModel
) {
    // A null user throws here, before either state changes.
    val callObject = Intercom(cashier = user!!, date = Instant.now(), message = note)
    intercomState.value = callObject
    intercomMessages.update {
        // Keeping the last 99 entries plus the new one caps history at 100; 150 entries become
        // 100.
        it.takeLast(99).toMutableList().apply {
            add(callObject.withFlag(true))
        }
    }
}
