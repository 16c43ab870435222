/*
 * Removes one order item from the view model's lineItems and shows a short snackbar whose action
 * puts the item back. When the action is taken, it refreshes, then re-adds a copy under the
 * smallest free id, and passes any failure to ShowErrorLambda through runInTransaction.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.deleteItem
import nrsrestaurant.composeapp.generated.resources.stringUnSavedChanges
import com.branotro.nrsrestaurant.model.OrderItem
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString

internal class RemoveEntryLambda(private val owner: OrderViewModel, private val session: OrderItem) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clears any snackbar now showing so that this one appears at once and does not wait in
        // the queue.
        owner.repository.getSnackbarHost().currentSnackbarData?.dismiss()
        owner.lineItems.remove(session)
        val result = owner.repository.getSnackbarHost().showSnackbar(
            getString(Res.string.deleteItem),
            getString(Res.string.stringUnSavedChanges),
            false,
            SnackbarDuration.Short,
        )
        // A timeout leaves the item removed; only a tap on the action restores it.
        if (result == SnackbarResult.ActionPerformed) try {
            owner.refresh()
            // lowest order index that no remaining item uses
            val newId = generateSequence(1, Int::inc).first { id ->
                owner.lineItems.none { order -> order.id == id }
            }
            // For example, if the remaining ids are 1, 2 and 4, the copy gets id 3 and keeps its
            // other fields.
            val item = session.copy(id = newId)
            owner.addItem(item, -1)
        } catch (error: Throwable) {
            owner.runInTransaction(ShowErrorLambda(error)::run)
        }
    }
}
