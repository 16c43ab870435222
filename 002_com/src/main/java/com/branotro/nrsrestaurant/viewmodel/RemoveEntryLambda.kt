package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.aY
import androidx.compose.d.bc
import app.resources.generated.strings.Res
import app.resources.generated.strings.deleteItem
import app.resources.generated.strings.stringUnSavedChanges
import com.branotro.nrsrestaurant.model.OrderItem
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.a.a.a

private class RemoveEntryLambda(private val owner: OrderViewModel, private val session: OrderItem) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any snackbar still showing is dismissed first, so only this deletion's prompt is
        // pending.
        owner.repository.snackbarHostState.a()?.c()
        // The item is removed before the prompt, so the list already omits it while the user
        // decides.
        owner.lineItems.remove(session)
        val result = owner.repository.snackbarHostState.a(
            a(Res.string.deleteItem),
            a(Res.string.stringUnSavedChanges),
            false,
            aY.a,
        )
        // Restores the item only for this one result; any other outcome leaves the deletion in
        // place.
        if (result == bc.b) try {
            owner.refresh()
            // lowest order index that no remaining item uses
            val newId = generateSequence(1, Int::inc).first { id ->
                owner.lineItems.none { order -> order.orderIndex == id }
            }
            // Re-adding under a fresh index avoids clashing with an item that took the old one
            // during refresh.
            val item = session.copy(orderIndex = newId)
            owner.addItem(item, -1)
        } catch (error: Throwable) {
            // Any failure while restoring is reported through the error snackbar instead of
            // propagating.
            owner.runInTransaction(ShowErrorLambda(error)::invoke)
        }
    }
}
